// Stand-in for the yzq zxing library's constants: the result extra of the scan screen.
package com.yzq.zxinglibrary.common;

public class Constant {
    /** Result extra holding the scanned (here: typed) text. */
    public static final String CODED_CONTENT = "codedContent";

    private Constant() {
    }
}
