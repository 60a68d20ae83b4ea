package com.calvotro.android.connector.sdk;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int rotateToMerchantDialogTheme = 2130969131;

        private attr() {
        }
    }

    public static final class bool {
        public static final int return_to_merchant_all_caps = 2131034121;
        public static final int return_to_merchant_single_line = 2131034122;

        private bool() {
        }
    }

    public static final class color {
        public static final int background_return_to_merchant = 2131099682;
        public static final int return_to_merchant_text = 2131099832;

        private color() {
        }
    }

    public static final class dimen {
        public static final int return_to_merchant_icon_margin_left = 2131165517;
        public static final int return_to_merchant_instr_text_size = 2131165518;
        public static final int return_to_merchant_title_margin_bottom = 2131165519;
        public static final int return_to_merchant_title_margin_top = 2131165520;
        public static final int return_to_merchant_title_text_size = 2131165521;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int return_to_merchant = 2131231111;
        public static final int rotate_customer_to_merchant = 2131231112;
        public static final int rotate_merchant_to_customer = 2131231113;

        private drawable() {
        }
    }

    public static final class id {
        public static final int instruction = 2131362440;
        public static final int mainLayout = 2131362738;
        public static final int rotateInstructions = 2131363103;
        public static final int title = 2131363402;

        private id() {
        }
    }

    public static final class layout {
        public static final int return_to_merchant_dialog_fragment = 2131558713;
        public static final int rotate_to_customer_dialog_fragment = 2131558714;
        public static final int rotate_to_merchant_dialog_fragment = 2131558715;

        private layout() {
        }
    }

    public static final class string {
        public static final int backToRegisterDescription = 2131820657;
        public static final int print_label = 2131821418;
        public static final int register_uri = 2131821476;
        public static final int returnToMerchant = 2131821484;
        public static final int returnToMerchantFontFamily = 2131821485;
        public static final int returnToMerchantPaymentSuccessful = 2131821486;
        public static final int returnToMerchantTitle = 2131821487;
        public static final int rotateInstructions = 2131821490;
        public static final int sdkName = 2131821523;
        public static final int sdkVersion = 2131821524;
        public static final int title_activity_account_chooser = 2131821655;

        private string() {
        }
    }

    public static final class style {
        public static final int DialogThemeNoWindow = 2131886289;
        public static final int Instructions = 2131886297;
        public static final int ReturnToMerchantInstructions = 2131886372;
        public static final int ReturnToMerchantTitle = 2131886373;
        public static final int RotateToCustomer = 2131886374;
        public static final int RotateToMerchant = 2131886375;

        private style() {
        }
    }
}
