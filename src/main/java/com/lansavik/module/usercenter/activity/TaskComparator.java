package com.lansavik.module.usercenter.activity;

import com.lansavik.modules.coin.model.TaskInfo;

import java.util.Comparator;

/**
 * Orders tasks so unfinished ones come first. Among unfinished ones, those with a nonzero interval
 * come before those with zero, and any other pair compares equal.
 */
class TaskComparator implements Comparator<TaskInfo> {
    final TodayTaskActivity activity;

    TaskComparator(TodayTaskActivity activity) {
        this.activity = activity;
    }

    @Override
    public int compare(TaskInfo first, TaskInfo second) {
        int result = 0;
        // When first is done, the result is 1 unless second is also done.
        if (!first.done) {
            if (second.done) {
                result = -1;
            } else if (first.interval != 0) {
                result = second.interval == 0 ? -1 : 0;
            } else if (second.interval != 0) {
                result = 1;
            }
        } else if (!second.done) {
            result = 1;
        }
        return result;
    }
}
