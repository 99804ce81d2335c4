package org.belvonix.ting37.pro.footing;

/**
 * 游戏角色：上报构建器的入口，并记住最近一次上报的角色信息
 */
public final class FootingDelegate {

    private static final FootingDelegate INSTANCE = new FootingDelegate();

    private String gid = "";
    private String roleName = "";
    private String level = "";
    private String server = "";

    private FootingDelegate() {
    }

    public static FootingDelegate getInstance() {
        return INSTANCE;
    }

    /** 新的角色上报 */
    public FootingBean onUpLoadRole() {
        return new FootingBean();
    }

    public void roleInfoGid(String gid) {
        this.gid = gid;
    }

    public void roleInfoRoleName(String roleName) {
        this.roleName = roleName;
    }

    public void roleInfoLevel(String level) {
        this.level = level;
    }

    public void roleInfoServer(String server) {
        this.server = server;
    }

    public String getGid() {
        return gid;
    }

    public String getRoleName() {
        return roleName;
    }

    public String getLevel() {
        return level;
    }

    public String getServer() {
        return server;
    }
}
