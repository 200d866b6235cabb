// Stand-in for the jwenfeng pull-to-refresh library: what PullToRefreshLayout calls when a pull
// passes its threshold.
package com.jwenfeng.library.pulltorefresh;

public interface BaseRefreshListener {
    /** A pull down at the top of the content. */
    void refresh();

    /** A pull up at the bottom of the content. */
    void loadMore();
}
