package org.cocos2dx.lib;

import com.taltanix.sdk.design.generate_r.DynamicR;

public final class R {
    private R() {
    }

    public static final class string {
        private string() {
        }

        public static int done;        // DONE
        public static int go;          // GO
        public static int next;        // NEXT
        public static int search;      // SEARCH
        public static int send;         // SEND

        static {
            done = 2131886210;
            go = 2131886290;
            next = 2131886644;
            search = 2131886678;
            send = 2131886680;
            next = DynamicR.getIdentifier("next", "string", R.string.next);            // 初始化为资源ID
            search = DynamicR.getIdentifier("search", "string", R.string.search);      // 初始化为资源ID
            go = DynamicR.getIdentifier("go", "string", R.string.go);                // 初始化为资源ID
            done = DynamicR.getIdentifier("done", "string", R.string.done);            // 初始化为资源ID
            send = DynamicR.getIdentifier("send", "string", R.string.send);            // 初始化为资源ID
        }
    }
}
