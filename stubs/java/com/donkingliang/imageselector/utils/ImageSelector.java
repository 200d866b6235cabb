// Stand-in for the donkingliang image selector: a builder that starts the stand-in picker screen
// (ImageSelectorActivity) for a result; the picked paths come back as an ArrayList<String> extra
// named SELECT_RESULT.
package com.donkingliang.imageselector.utils;

import android.app.Activity;
import android.content.Intent;

import com.donkingliang.imageselector.ImageSelectorActivity;

import java.util.ArrayList;

public class ImageSelector {
    /** Result extra: the picked image paths. */
    public static final String SELECT_RESULT = "select_result";

    /** Extras read by ImageSelectorActivity. */
    public static final String EXTRA_MAX_SELECT_COUNT = "max_select_count";
    public static final String EXTRA_IS_SINGLE = "is_single";
    public static final String EXTRA_SELECTED = "selected";

    private ImageSelector() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private boolean single;
        private int maxSelectCount;
        private ArrayList<String> selected;

        private Builder() {
        }

        /** Kept for callers; the stand-in picker has no camera entry. */
        public Builder useCamera(boolean useCamera) {
            return this;
        }

        public Builder setSingle(boolean single) {
            this.single = single;
            return this;
        }

        /** At most this many pictures; 0 or less means no limit. */
        public Builder setMaxSelectCount(int maxSelectCount) {
            this.maxSelectCount = maxSelectCount;
            return this;
        }

        /** Paths shown as already ticked. */
        public Builder setSelected(ArrayList<String> selected) {
            this.selected = selected;
            return this;
        }

        /** Kept for callers; the stand-in picker lists names and shows no preview. */
        public Builder setViewImage(boolean viewImage) {
            return this;
        }

        public void start(Activity activity, int requestCode) {
            Intent intent = new Intent(activity, ImageSelectorActivity.class);
            intent.putExtra(EXTRA_MAX_SELECT_COUNT, maxSelectCount);
            intent.putExtra(EXTRA_IS_SINGLE, single);
            if (selected != null) {
                intent.putStringArrayListExtra(EXTRA_SELECTED, new ArrayList<>(selected));
            }
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
