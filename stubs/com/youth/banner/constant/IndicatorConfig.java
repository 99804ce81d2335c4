/*
 * Stand-in for banner's IndicatorConfig (io.github.youth5201314:banner is served, but its 2.2.3
 * indicator API differs from the one the project builds on): the sizes, colours and position an
 * indicator draws with.
 */
package com.youth.banner.constant;

public class IndicatorConfig {
    /**
     * These defaults are raw pixels, 10 px for both dot widths and for the gap, whereas the banner
     * library converts its default widths and gap from dp to pixels.
     */
    private int indicatorSize, currentPosition, indicatorSpace = 10, normalWidth = 10, selectedWidth = 10;
    private int normalColor = 0x88FFFFFF, selectedColor = 0x88000000;
    private Margins margins = new Margins();

    public static class Margins {
        public int leftMargin, topMargin, rightMargin, bottomMargin;
    }

    public int getIndicatorSize() { return indicatorSize; }
    public void setIndicatorSize(int v) { indicatorSize = v; }
    public int getCurrentPosition() { return currentPosition; }
    public void setCurrentPosition(int v) { currentPosition = v; }
    public int getIndicatorSpace() { return indicatorSpace; }
    public void setIndicatorSpace(int v) { indicatorSpace = v; }
    public int getNormalWidth() { return normalWidth; }
    public void setNormalWidth(int v) { normalWidth = v; }
    public int getSelectedWidth() { return selectedWidth; }
    public void setSelectedWidth(int v) { selectedWidth = v; }
    public int getNormalColor() { return normalColor; }
    public void setNormalColor(int v) { normalColor = v; }
    public int getSelectedColor() { return selectedColor; }
    public void setSelectedColor(int v) { selectedColor = v; }
    public Margins getMargins() { return margins; }
    public void setMargins(Margins v) { margins = v; }
}
