package com.solralio.utils;

public final class R {
    private R() {
    }

    public static final class anim {

        public static final int alpha_enter = 2130771980;
        public static final int alpha_enter_fast = 2130771981;
        public static final int alpha_exit = 2130771982;
        public static final int alpha_exit_fast = 2130771983;
        public static final int dialog_down = 2130772001;
        public static final int dialog_up = 2130772002;
        public static final int empty = 2130772003;
        public static final int fragment_bottom_top = 2130772009;
        public static final int fragment_enter = 2130772010;
        public static final int fragment_exit = 2130772011;
        public static final int fragment_pop_bottom_top = 2130772012;
        public static final int fragment_pop_enter = 2130772013;
        public static final int fragment_pop_exit = 2130772014;
        public static final int fragment_pop_top_bottom = 2130772015;
        public static final int fragment_top_bottom = 2130772016;
        public static final int slide_in_right = 2130772023;
        public static final int slide_in_top = 2130772024;
        public static final int slide_out_left = 2130772026;
        public static final int slide_out_top = 2130772027;

        private anim() {
        }
    }

    public static final class attr {

        public static final int centerOn = 2130968687;
        public static final int endRadius = 2130968820;

        public static final int startRadius = 2130969135;

        private attr() {
        }
    }

    public static final class drawable {

        public static final int base_shadow = 2131230815;
        public static final int base_shadow_to_top = 2131230816;

        private drawable() {
        }
    }

    public static final class fraction {

        public static final int dialog_width = 2131361792;

        private fraction() {
        }
    }

    public static final class id {

        public static final int view_touch_x = 2131427827;
        public static final int view_touch_y = 2131427828;

        private id() {
        }
    }

    public static final class string {

        public static final int app_name = 2131886112;
        public static final int base_info_items_not_found = 2131886117;
        public static final int base_info_loading = 2131886118;
        public static final int base_info_something_wrong = 2131886119;

        private string() {
        }
    }

    public static final class styleable {
        public static final int[] CircularRevealTransition = {0x7f04006f, 0x7f0400f4, 0x7f04022f};
        public static final int CircularRevealTransition_centerOn = 0x00000000;
        public static final int CircularRevealTransition_endRadius = 0x00000001;
        public static final int CircularRevealTransition_startRadius = 0x00000002;

        private styleable() {
        }
    }
}
