/*
 * Eagerly created singleton holding one GameConfigBean. config stays null until setConfig is
 * called, so readers must handle null.
 */
package org.belvonix.ting37.pro.bas.model;

/** 当前游戏配置，背景控件读取 */
public final class GameConfigHolder {
    private static final GameConfigHolder INSTANCE = new GameConfigHolder();
    private GameConfigBean config;

    public static GameConfigHolder getInstance() {
        return INSTANCE;
    }

    public GameConfigBean getConfig() {
        return config;
    }

    public void setConfig(GameConfigBean config) {
        this.config = config;
    }
}
