// Stand-in for the ads SDK's banner view (a plain stand-in: it serves no ads and draws nothing;
// it keeps the request it was asked to load).
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public final class AdView extends View {

    private AdRequest request;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * With no banner to show it takes no height.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), 0);
    }

    public void loadAd(AdRequest request) {
        // Only stores the request; nothing is fetched.
        this.request = request;
    }

    public AdRequest getRequest() {
        return request;
    }
}
