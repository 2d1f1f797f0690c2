package z.hol.loadingstate;

public final class R {
    public static final class attr {
        public static final int loadingStateStyle = 0x7f01006f;
        public static final int DataView = 0x7f010068;
        public static final int EmptyIcon = 0x7f010063;
        public static final int EmptyText = 0x7f010062;
        public static final int ErrorIcon = 0x7f010065;
        public static final int ErrorText = 0x7f010064;
        public static final int LoadingProgress = 0x7f010066;
        public static final int LoadingProgressDuration = 0x7f010067;
        public static final int lsStateBackground = 0x7f010069;
        public static final int lsStateTextColor = 0x7f01006a;
        public static final int lsStateTextSize = 0x7f01006b;
        public static final int lsLoadingView = 0x7f01006c;
        public static final int lsErrorView = 0x7f01006e;
        public static final int lsEmptyView = 0x7f01006d;

    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 0x7f0a0015;
        public static final int activity_vertical_margin = 0x7f0a0016;
    }

    public static final class drawable {
        public static final int ls__bg_state_view = 0x7f0201a7;
    }

    public static final class layout {
        public static final int ls__inc_empty = 0x7f0300f0;
        public static final int ls__inc_error = 0x7f0300f1;
        public static final int ls__inc_listview = 0x7f0300f2;
        public static final int ls__inc_loading = 0x7f0300f3;
        public static final int ls__inc_data_view = 0x7f0300ef;
    }

    public static final class string {
        public static final int loading_empty = 0x7f070496;
        public static final int loading_error = 0x7f070497;
        public static final int loading_error2 = 0x7f070498;
        public static final int loading_loading = 0x7f070499;
    }

    public static final class style {
        public static final int Loading_Text = 0x7f0c0012;
        public static final int Loading = 0x7f0c0011;

        public static final int LoadingStateTheme = 0x7f0c0013;
    }

    public static final class styleable {
        public static final int[] LoadingState = {
                0x7f010062, 0x7f010063, 0x7f010064, 0x7f010065,
                0x7f010066, 0x7f010067, 0x7f010068,
                0x7f010069, 0x7f01006a, 0x7f01006b,
                0x7f01006c, 0x7f01006d, 0x7f01006e
        };
        public static final int LoadingState_EmptyText = 0;
        public static final int LoadingState_EmptyIcon = 1;
        public static final int LoadingState_ErrorText = 2;
        public static final int LoadingState_ErrorIcon = 3;
        public static final int LoadingState_LoadingProgress = 4;
        public static final int LoadingState_LoadingProgressDuration = 5;
        public static final int LoadingState_DataView = 6;
        public static final int LoadingState_lsStateBackground = 7;
        public static final int LoadingState_lsStateTextColor = 8;
        public static final int LoadingState_lsStateTextSize = 9;
        public static final int LoadingState_lsLoadingView = 10;
        public static final int LoadingState_lsErrorView = 12;
        public static final int LoadingState_lsEmptyView = 11;

        public static final int[] LoadingStateTheme = {
                0x7f01006f
        };

        public static final int LoadingStateTheme_loadingStateStyle = 0;
    }
}
