package androidx.navigation.common;

import com.taltanix.sdk.design.generate_r.DynamicR;

public final class R {

    private R() {
    }

    public static final class attr {

        public static int action;

        public static int argType;

        public static int destination;

        public static int enterAnim;

        public static int exitAnim;

        public static int launchSingleTop;

        public static int mimeType;

        public static int nullable;

        public static int popEnterAnim;

        public static int popExitAnim;

        public static int popUpTo;

        public static int popUpToInclusive;

        public static int popUpToSaveState;

        public static int restoreState;

        public static int route;

        public static int startDestination;

        public static int uri;

        static {
            action = 2130968590;
            argType = 2130968651;
            destination = 2130969003;
            enterAnim = 2130969065;
            exitAnim = 2130969075;
            launchSingleTop = 2130969271;
            mimeType = 2130969465;
            nullable = 2130969519;
            popEnterAnim = 2130969569;
            popExitAnim = 2130969570;
            popUpTo = 2130969571;
            popUpToInclusive = 2130969572;
            popUpToSaveState = 2130969573;
            restoreState = 2130969620;
            route = 2130969638;
            startDestination = 2130969847;
            uri = 2130970081;
        }

        static {
            popExitAnim = DynamicR.getIdentifier("popExitAnim", "attr", 2130969570);
            restoreState = DynamicR.getIdentifier("restoreState", "attr", 2130969620);
            nullable = DynamicR.getIdentifier("nullable", "attr", 2130969519);
            argType = DynamicR.getIdentifier("argType", "attr", 2130968651);
            destination = DynamicR.getIdentifier("destination", "attr", 2130969003);
            mimeType = DynamicR.getIdentifier("mimeType", "attr", 2130969465);
            uri = DynamicR.getIdentifier("uri", "attr", 2130970081);
            launchSingleTop = DynamicR.getIdentifier("launchSingleTop", "attr", 2130969271);
            startDestination = DynamicR.getIdentifier("startDestination", "attr", 2130969847);
            popEnterAnim = DynamicR.getIdentifier("popEnterAnim", "attr", 2130969569);
            popUpTo = DynamicR.getIdentifier("popUpTo", "attr", 2130969571);
            route = DynamicR.getIdentifier("route", "attr", 2130969638);
            popUpToSaveState = DynamicR.getIdentifier("popUpToSaveState", "attr", 2130969573);
            action = DynamicR.getIdentifier("action", "attr", 2130968590);
            enterAnim = DynamicR.getIdentifier("enterAnim", "attr", 2130969065);
            popUpToInclusive = DynamicR.getIdentifier("popUpToInclusive", "attr", 2130969572);
            exitAnim = DynamicR.getIdentifier("exitAnim", "attr", 2130969075);
        }

        private attr() {
        }
    }

    public static final class styleable {
        public static int[] Navigator;
        /**
         * <p>
         * <p>This symbol is the offset where the {@link androidx.navigation.common.R.attr#route}
         * attribute's value can be found in the {@link #Navigator} array.
         *
         * @attr name androidx.navigation.common:route
         */
        public static int Navigator_route;
        public static int[] NavDeepLink;
        /**
         * <p>
         * <p>This symbol is the offset where the {@link androidx.navigation.common.R.attr#action}
         * attribute's value can be found in the {@link #NavDeepLink} array.
         *
         * @attr name androidx.navigation.common:action
         */
        public static int NavDeepLink_action;
        /**
         * <p>This symbol is the offset where the {@link androidx.navigation.common.R.attr#uri}
         * attribute's value can be found in the {@link #NavDeepLink} array.
         *
         * @attr name androidx.navigation.common:uri
         */
        public static int NavDeepLink_uri;
        /**
         * <p>
         * <p>This symbol is the offset where the {@link androidx.navigation.common.R.attr#mimeType}
         * attribute's value can be found in the {@link #NavDeepLink} array.
         *
         * @attr name androidx.navigation.common:mimeType
         */
        public static int NavDeepLink_mimeType;
        /**
         * <p>
         * <p>This symbol is the offset where the {@link android.R.attr#id}
         * attribute's value can be found in the {@link #Navigator} array.
         *
         * @attr name android:id
         */
        public static int Navigator_android_id;
        public static int[] NavArgument;
        /**
         * <p>
         * <p>This symbol is the offset where the {@link android.R.attr#autoVerify}
         * attribute's value can be found in the {@link #NavDeepLink} array.
         *
         * @attr name android:autoVerify
         */
        public static int NavDeepLink_android_autoVerify;
        /**
         * <p>
         * <p>This symbol is the offset where the {@link android.R.attr#defaultValue}
         * attribute's value can be found in the {@link #NavArgument} array.
         *
         * @attr name android:defaultValue
         */
        public static int NavArgument_android_defaultValue;
        public static int NavArgument_argType;
        /**
         * <p>This symbol is the offset where the {@link android.R.attr#name}
         * attribute's value can be found in the {@link #NavArgument} array.
         *
         * @attr name android:name
         */
        public static int NavArgument_android_name;
        /**
         * <p>
         * <p>This symbol is the offset where the {@link androidx.navigation.common.R.attr#nullable}
         * attribute's value can be found in the {@link #NavArgument} array.
         *
         * @attr name androidx.navigation.common:nullable
         */
        public static int NavArgument_nullable;
        /**
         * <p>
         * <p>This symbol is the offset where the {@link androidx.navigation.common.R.attr#destination}
         * attribute's value can be found in the {@link #NavAction} array.
         *
         * @attr name androidx.navigation.common:destination
         */
        public static int NavAction_destination;
        /**
         * <p>
         * <p>This symbol is the offset where the {@link androidx.navigation.common.R.attr#enterAnim}
         * attribute's value can be found in the {@link #NavAction} array.
         *
         * @attr name androidx.navigation.common:enterAnim
         */
        public static int NavAction_enterAnim;
        /**
         * <p>
         * <p>This symbol is the offset where the {@link androidx.navigation.common.R.attr#exitAnim}
         * attribute's value can be found in the {@link #NavAction} array.
         *
         * @attr name androidx.navigation.common:exitAnim
         */
        public static int NavAction_exitAnim;
        /**
         * <p>This symbol is the offset where the {@link android.R.attr#id}
         * attribute's value can be found in the {@link #NavAction} array.
         *
         * @attr name android:id
         */
        public static int NavAction_android_id;
        /**
         * <p>
         * <p>This symbol is the offset where the {@link androidx.navigation.common.R.attr#launchSingleTop}
         * attribute's value can be found in the {@link #NavAction} array.
         *
         * @attr name androidx.navigation.common:launchSingleTop
         */
        public static int NavAction_launchSingleTop;
        /**
         * <p>
         * <p>This symbol is the offset where the {@link androidx.navigation.common.R.attr#popEnterAnim}
         * attribute's value can be found in the {@link #NavAction} array.
         *
         * @attr name androidx.navigation.common:popEnterAnim
         */
        public static int NavAction_popEnterAnim;
        /**
         * <p>
         * <p>This symbol is the offset where the {@link androidx.navigation.common.R.attr#popExitAnim}
         * attribute's value can be found in the {@link #NavAction} array.
         *
         * @attr name androidx.navigation.common:popExitAnim
         */
        public static int NavAction_popExitAnim;
        /**
         * <p>
         * <p>This symbol is the offset where the {@link androidx.navigation.common.R.attr#popUpTo}
         * attribute's value can be found in the {@link #NavAction} array.
         *
         * @attr name androidx.navigation.common:popUpTo
         */
        public static int NavAction_popUpTo;
        /**
         * <p>
         * <p>This symbol is the offset where the {@link androidx.navigation.common.R.attr#popUpToInclusive}
         * attribute's value can be found in the {@link #NavAction} array.
         *
         * @attr name androidx.navigation.common:popUpToInclusive
         */
        public static int NavAction_popUpToInclusive;
        /**
         * <p>
         * <p>This symbol is the offset where the {@link androidx.navigation.common.R.attr#popUpToSaveState}
         * attribute's value can be found in the {@link #NavAction} array.
         *
         * @attr name androidx.navigation.common:popUpToSaveState
         */
        public static int NavAction_popUpToSaveState;
        /**
         * <p>
         * <p>This symbol is the offset where the {@link androidx.navigation.common.R.attr#restoreState}
         * attribute's value can be found in the {@link #NavAction} array.
         *
         * @attr name androidx.navigation.common:restoreState
         */
        public static int NavAction_restoreState;
        /**
         * <p>This symbol is the offset where the {@link android.R.attr#label}
         * attribute's value can be found in the {@link #Navigator} array.
         *
         * @attr name android:label
         */
        public static int Navigator_android_label;
        /**
         * <p>
         * <p>This symbol is the offset where the {@link androidx.navigation.common.R.attr#startDestination}
         * attribute's value can be found in the {@link #NavGraphNavigator} array.
         *
         * @attr name androidx.navigation.common:startDestination
         */
        public static int NavGraphNavigator_startDestination;
        public static int[] NavGraphNavigator;
        public static int[] NavAction;

        static {
            Navigator = new int[]{
                    16842753, 16842960, 2130969638
            };
            NavAction_popEnterAnim = 5;
            NavArgument_argType = 2;
            NavDeepLink_mimeType = 2;
            NavAction_exitAnim = 3;
            NavDeepLink_action = 1;
            NavAction_launchSingleTop = 4;
            NavAction_popUpToInclusive = 8;
            NavArgument_nullable = 3;
            Navigator_android_id = 1;
            NavAction_popExitAnim = 6;
            NavAction_popUpTo = 7;
            NavArgument_android_defaultValue = 1;
            NavAction_destination = 1;
            NavAction_popUpToSaveState = 9;
            NavDeepLink_uri = 3;
            Navigator_route = 2;
            NavAction_enterAnim = 2;
            NavAction_restoreState = 10;
            NavDeepLink = new int[]{
                    16844014, 2130968590, 2130969465, 2130970081
            };
            NavGraphNavigator = new int[]{
                    2130969847
            };
            NavArgument = new int[]{
                    16842755, 16843245, 2130968651, 2130969519
            };
            NavAction = new int[]{
                    16842960, 2130969003, 2130969065, 2130969075,
                    2130969271, 2130969569, 2130969570, 2130969571,
                    2130969572, 2130969573, 2130969620
            };
        }

        static {
            NavAction_popEnterAnim = DynamicR.getIdentifier("NavAction_popEnterAnim", "styleable", 5);
            NavArgument_argType = DynamicR.getIdentifier("NavArgument_argType", "styleable", 2);
            NavDeepLink_mimeType = DynamicR.getIdentifier("NavDeepLink_mimeType", "styleable", 2);
            NavAction_exitAnim = DynamicR.getIdentifier("NavAction_exitAnim", "styleable", 3);
            NavDeepLink_action = DynamicR.getIdentifier("NavDeepLink_action", "styleable", 1);
            NavAction_launchSingleTop = DynamicR.getIdentifier("NavAction_launchSingleTop", "styleable", 4);
            NavAction_popUpToInclusive = DynamicR.getIdentifier("NavAction_popUpToInclusive", "styleable", 8);
            NavArgument_android_name = DynamicR.getIdentifier("NavArgument_android_name", "styleable", 0);
            NavDeepLink_android_autoVerify = DynamicR.getIdentifier("NavDeepLink_android_autoVerify", "styleable", 0);
            NavGraphNavigator_startDestination = DynamicR.getIdentifier("NavGraphNavigator_startDestination", "styleable", 0);
            Navigator_android_label = DynamicR.getIdentifier("Navigator_android_label", "styleable", 0);
            NavArgument_nullable = DynamicR.getIdentifier("NavArgument_nullable", "styleable", 3);
            Navigator_android_id = DynamicR.getIdentifier("Navigator_android_id", "styleable", 1);
            NavAction_android_id = DynamicR.getIdentifier("NavAction_android_id", "styleable", 0);
            NavAction_popExitAnim = DynamicR.getIdentifier("NavAction_popExitAnim", "styleable", 6);
            NavAction_popUpTo = DynamicR.getIdentifier("NavAction_popUpTo", "styleable", 7);
            NavArgument_android_defaultValue = DynamicR.getIdentifier("NavArgument_android_defaultValue", "styleable", 1);
            NavAction_destination = DynamicR.getIdentifier("NavAction_destination", "styleable", 1);
            NavAction_popUpToSaveState = DynamicR.getIdentifier("NavAction_popUpToSaveState", "styleable", 9);
            NavDeepLink_uri = DynamicR.getIdentifier("NavDeepLink_uri", "styleable", 3);
            Navigator_route = DynamicR.getIdentifier("Navigator_route", "styleable", 2);
            NavAction_enterAnim = DynamicR.getIdentifier("NavAction_enterAnim", "styleable", 2);
            NavAction_restoreState = DynamicR.getIdentifier("NavAction_restoreState", "styleable", 10);
        }

        private styleable() {
        }
    }
}
