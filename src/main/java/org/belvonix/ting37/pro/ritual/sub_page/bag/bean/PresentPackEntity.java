/*
 * Holds a gift-pack response parsed by Gson. The JSON key "gift" maps to a list of packages, each
 * with icon, id, info and name strings, and the key "user" maps to the user's time, vip and yz
 * values.
 */
package org.belvonix.ting37.pro.ritual.sub_page.bag.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class PresentPackEntity {

    @SerializedName("gift")
    private List<GiftBagPackage> mGift;
    @SerializedName("user")
    private GiftBagUser mUser;

    /**
     * When the list is absent, a new empty list is returned but not stored. Anything added to that
     * list is therefore lost, and the next call returns another empty list.
     */
    public List<GiftBagPackage> getGift() {
        if (mGift == null) {
            return new ArrayList<>();
        }
        return mGift;
    }

    /**
     * Returns null when the response has no "user" object.
     */
    public GiftBagUser getUser() {
        return mUser;
    }

    public void setGift(List<GiftBagPackage> gift) {
        mGift = gift;
    }

    public void setUser(GiftBagUser user) {
        mUser = user;
    }

    /**
     * If the JSON omits a key, mVip and mYz keep Java's default of 0 and mTime stays null.
     */
    public static class GiftBagUser {
        @SerializedName("yztime")
        private String mTime;
        @SerializedName("vip")
        private int mVip;
        @SerializedName("yz")
        private int mYz;

        public String getTime() {
            return mTime;
        }

        public int getVip() {
            return mVip;
        }

        public int getYz() {
            return mYz;
        }

        public void setTime(String time) {
            mTime = time;
        }

        public void setVip(int vip) {
            mVip = vip;
        }

        public void setYz(int yz) {
            mYz = yz;
        }
    }

    /**
     * Every field is a string, so a missing key leaves that getter returning null.
     */
    public static class GiftBagPackage {
        @SerializedName("icon")
        private String icon;
        @SerializedName("id")
        private String id;
        @SerializedName("info")
        private String info;
        @SerializedName("name")
        private String name;

        public String getIcon() {
            return icon;
        }

        public String getId() {
            return id;
        }

        public String getInfo() {
            return info;
        }

        public String getName() {

            return name;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setInfo(String info) {
            this.info = info;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
