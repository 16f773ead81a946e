// Stand-in for the ads SDK's banner view (a plain stand-in: it serves no ads and draws nothing;
// it keeps the request it was asked to load).
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public final class AdView extends View {

    private c_2 request;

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

    /**
     * Loads a banner for the request.
     */
    public void a(c_2 request) {
        this.request = request;
    }

    public c_2 getRequest() {
        return request;
    }
}
