/*
 * Tests the theme store's search and purchase calls through the app's own API classes against the
 * local server. One server is shared by the whole class: it is started before the first test, and
 * TestServer.stop clears the address property after the last. Each call hands a Reply to the API.
 * Reply.await then runs the main looper until a callback marks the request done, and it returns
 * the parsed result. The callers cast that result to the model they expect.
 */
package server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.lansavik.general.base.http.line.HttpResponse2;
import com.lansavik.general.base.http.line.RequestLine;
import com.lansavik.module.resources.ThemeServiceImpl;
import com.lansavik.modules.api.FileApi;
import com.lansavik.modules.theme.model.ThemeCounts;
import com.lansavik.modules.theme.model.ThemeItem;
import com.lansavik.modules.wp8.util.PageResult;

import org.apache.http.Header;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The theme store's search and purchase through the app's own API classes against the local server. */
@RunWith(RobolectricTestRunner.class)
public class LocalServerTest {

    private static LocalServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = TestServer.start();
    }

    @AfterClass
    public static void stopServer() throws Exception {
        TestServer.stop(server);
    }

    /** Waits, running the main looper as the app does, for the reply to one request. */
    static final class Reply implements RequestLine {
        HttpResponse2 response;
        /**
         * Both callbacks set done, but only onSuccess sets response, so a failure ends the wait
         * and then fails the "no reply" assertion.
         */
        boolean done;

        @Override
        public void onSuccess(int requestId, int statusCode, Header[] headers, HttpResponse2 response) {
            this.response = response;
            done = true;
        }

        @Override
        public void onFailure(int requestId, int statusCode, Header[] headers, HttpResponse2 response, Throwable error) {
            done = true;
        }

        Object await() throws InterruptedException {
            // Up to 500 rounds of idle plus 10 ms, about 5 s; idling comes first so that callbacks
            // already posted to the main looper run.
            for (int i = 0; i < 500 && !done; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            assertNotNull("no reply", response);
            // getResult returns Object; each caller casts it to the page or model it asked for.
            return response.getResult();
        }
    }

    private static FileApi themes() {
        // The theme service instance serves the FileApi calls used below.
        return ThemeServiceImpl.getInstance(RuntimeEnvironment.getApplication());
    }

    @SuppressWarnings("unchecked")
    private static List<String> search(String keyword, int pageNo, int pageSize) throws InterruptedException {
        Reply reply = new Reply();
        // Page numbers start at 1: with four matches and a page size of 3, page 1 holds three
        // names, page 2 one and page 3 none.
        themes().getFileBatch(keyword, "hot", pageNo, pageSize, reply);
        PageResult<ThemeItem> page = (PageResult<ThemeItem>) reply.await();
        List<String> names = new ArrayList<>();
        for (ThemeItem item : page.items) {
            names.add(item.getName());
        }
        return names;
    }

    @Test
    public void themeSearchPagesTheItemsOfTheDataFiles() throws Exception {
        // store.json holds four themes named "... Blue"; "hot" orders them by downloads.
        assertEquals(List.of("Ocean Blue", "Midnight Blue", "Cobalt Blue"), search("blue", 1, 3));
        // The fourth and least-downloaded match is alone on the second page.
        assertEquals(List.of("Indigo Blue"), search("blue", 2, 3));
        // A page past the end gives an empty list rather than an error.
        assertEquals(List.of(), search("blue", 3, 3));
    }

    @Test
    public void themePurchaseEndsUnpaid() throws Exception {
        Reply bought = new Reply();
        // Asks whether theme 104 is already bought with this token; the server data says it is
        // not.
        themes().isFileCached("token", 104, null, bought);
        assertEquals(false, bought.await());

        Reply buy = new Reply();
        // The purchase reply comes back as ThemeCounts, whose fields carry the purchase status and
        // code checked below.
        themes().getFileMeta("token", 104, null, buy);
        ThemeCounts result = (ThemeCounts) buy.await();
        assertNotEquals(1, result.getTotal()); // status: not bought
        assertEquals(100, result.getLikes()); // code: coins not enough
    }
}
