/*
 * Checks under Robolectric that an id hard-coded in ColorResources resolves through the app's
 * resources to the expected colour.
 */
package com.lansavik.module.resources2;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourceIdTest {

    @Test
    public void numericIdFromTableReadsWhatResHolds() {
        // getColor returns an ARGB int, so this passes only if ColorResources.gray carries the id
        // aapt gave that colour.
        assertEquals(0xFF888888, RuntimeEnvironment.getApplication().getResources().getColor(ColorResources.gray));
    }
}
