package com.lansavik.module.ringstore.activity;

import com.lansavik.module.ringstore.fragment.BaseRingFragment;

/**
 * The activity that hosts the ring fragments: a fragment tells it when it becomes the current one.
 */
public interface RingFragmentHost {

    void setCurrentFragment(BaseRingFragment fragment);
}
