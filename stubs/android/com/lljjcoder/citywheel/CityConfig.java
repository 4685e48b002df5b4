// Stand-in for the citypicker library's CityConfig: how the picker looks and what it preselects.
// The stand-in shows plain scrolling columns, so the wheel-only options (cyclic, shadows, line
// height, Hong Kong/Macau/Taiwan) are taken and have nothing to change.
package com.lljjcoder.citywheel;

public class CityConfig {

    public enum WheelType {
        PRO_CITY_DIS
    }

    // Read by the picker (another package), set through the Builder.
    public String title = "";
    public int titleTextSize = 18;
    public String titleTextColor = "#333333";
    public String titleBackgroundColor = "#FFFFFF";
    public String confirmText = "OK";
    public String confirmTextColor = "#333333";
    public int confirmTextSize = 16;
    public String cancelText = "Cancel";
    public String cancelTextColor = "#333333";
    public int cancelTextSize = 16;
    public boolean showBackground = true;
    public int visibleItemsCount = 5;
    public String province = "";
    public String city = "";
    public String district = "";
    public String lineColor = "#1ac50c";

    public static class Builder {
        private final CityConfig c = new CityConfig();

        public Builder title(String v) { c.title = v; return this; }
        public Builder titleTextSize(int v) { c.titleTextSize = v; return this; }
        public Builder titleTextColor(String v) { c.titleTextColor = v; return this; }
        public Builder titleBackgroundColor(String v) { c.titleBackgroundColor = v; return this; }
        public Builder confirTextColor(String v) { c.confirmTextColor = v; return this; }
        public Builder confirmText(String v) { c.confirmText = v; return this; }
        public Builder confirmTextSize(int v) { c.confirmTextSize = v; return this; }
        public Builder cancelTextColor(String v) { c.cancelTextColor = v; return this; }
        public Builder cancelText(String v) { c.cancelText = v; return this; }
        public Builder cancelTextSize(int v) { c.cancelTextSize = v; return this; }
        public Builder setCityWheelType(WheelType v) { return this; }
        public Builder showBackground(boolean v) { c.showBackground = v; return this; }
        public Builder visibleItemsCount(int v) { c.visibleItemsCount = v; return this; }
        public Builder province(String v) { c.province = v; return this; }
        public Builder city(String v) { c.city = v; return this; }
        public Builder district(String v) { c.district = v; return this; }
        public Builder provinceCyclic(boolean v) { return this; }
        public Builder cityCyclic(boolean v) { return this; }
        public Builder districtCyclic(boolean v) { return this; }
        public Builder drawShadows(boolean v) { return this; }
        public Builder setLineColor(String v) { c.lineColor = v; return this; }
        public Builder setLineHeigh(int v) { return this; }
        public Builder setShowGAT(boolean v) { return this; }

        public CityConfig build() { return c; }
    }
}
