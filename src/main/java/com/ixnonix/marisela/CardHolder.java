/*
 * Holds one list card's title, singer and icon views. They are found by id once, when the holder
 * is built, so binding does not search the layout again. A getter returns null if its id is absent
 * from the inflated layout.
 */
package com.ixnonix.marisela;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

public final class CardHolder extends RecyclerView.ViewHolder {

    private TextView titleView;

    private TextView singerView;


    private ImageView iconView;

    public final TextView getTitleView() {
        return this.titleView;
    }

    public final ImageView getIconView() {
        return this.iconView;
    }

    public CardHolder(View item) {
        super(item);
        Intrinsics.checkNotNullParameter(item, "item");
        this.titleView = (TextView)item.findViewById(R.id.card_title);
        this.singerView = (TextView)item.findViewById(R.id.card_singer);
        this.iconView = (ImageView)item.findViewById(R.id.card_icon);
    }
}
