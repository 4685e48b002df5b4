// Stand-in for the citypicker library's CityConfig: how the picker looks and what it preselects.
// The stand-in shows plain scrolling columns, so the wheel-only options (cyclic, shadows, line
// height, Hong Kong/Macau/Taiwan) are taken and have nothing to change.
package com.lljjcoder.citywheel;

public class CityConfig {

    /**
     * Only the three-column type exists here; the library's WheelType also has province-only and
     * province-and-city types.
     */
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
        private final CityConfig config = new CityConfig();

        public Builder title(String v) { config.title = v; return this; }
        public Builder titleTextSize(int v) { config.titleTextSize = v; return this; }
        public Builder titleTextColor(String v) { config.titleTextColor = v; return this; }
        public Builder titleBackgroundColor(String v) { config.titleBackgroundColor = v; return this; }
        public Builder confirTextColor(String v) { config.confirmTextColor = v; return this; }
        public Builder confirmText(String v) { config.confirmText = v; return this; }
        public Builder confirmTextSize(int v) { config.confirmTextSize = v; return this; }
        public Builder cancelTextColor(String v) { config.cancelTextColor = v; return this; }
        public Builder cancelText(String v) { config.cancelText = v; return this; }
        public Builder cancelTextSize(int v) { config.cancelTextSize = v; return this; }
        /**
         * The type is ignored: this picker always shows province, city and district, where the
         * library shows fewer columns for the shorter types.
         */
        public Builder setCityWheelType(WheelType v) { return this; }
        public Builder showBackground(boolean v) { config.showBackground = v; return this; }
        public Builder visibleItemsCount(int v) { config.visibleItemsCount = v; return this; }
        public Builder province(String v) { config.province = v; return this; }
        public Builder city(String v) { config.city = v; return this; }
        public Builder district(String v) { config.district = v; return this; }
        public Builder provinceCyclic(boolean v) { return this; }
        public Builder cityCyclic(boolean v) { return this; }
        public Builder districtCyclic(boolean v) { return this; }
        public Builder drawShadows(boolean v) { return this; }
        public Builder setLineColor(String v) { config.lineColor = v; return this; }
        public Builder setLineHeigh(int v) { return this; }
        public Builder setShowGAT(boolean v) { return this; }

        public CityConfig build() { return config; }
    }
}
