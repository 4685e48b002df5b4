// Stand-in for Huawei HMS Scan Kit's HmsScanAnalyzerOptions, which no registry here serves:
// the options of a scan; callers only build the default ones.
package com.huawei.hms.ml.scan;

public class HmsScanAnalyzerOptions {

    private HmsScanAnalyzerOptions() {
    }

    public static class Creator {
        public HmsScanAnalyzerOptions create() {
            return new HmsScanAnalyzerOptions();
        }
    }
}
