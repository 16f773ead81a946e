/*
 * Feeds a RecyclerView one card per string in the title list from MainActivity's companion.
 * createHolder inflates list_holder into a CardHolder. bindCard sets the title text and gives the
 * title and icon views the same click listener and a tag holding their holder.
 */
package com.ixnonix.marisela;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public class ListAdapter extends RecyclerView.Adapter {

    private ArrayList<String> items;

    private LayoutInflater inflater;
    private Context context;

    private View.OnClickListener clickListener;

    public ListAdapter(Context context) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        // Keeps the returned list reference; throwNpe raises NullPointerException when it is null,
        // so construction fails instead of leaving items unset.
        ArrayList<String> list = MainActivity.Companion.getTitles();
        if (list == null) {
            Intrinsics.throwNpe();
        }
        this.items = list;
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        // Clicks on a card's title or icon are accepted but do nothing here.
        this.clickListener = EmptyClickListener.INSTANCE;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return this.createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createHolder, which onCreateViewHolder delegates to, returns a
        // CardHolder.
        this.bindCard((CardHolder)holder, position);
    }

    public void bindCard(CardHolder holder, int position) {
        TextView titleView;
        ImageView iconView;
        if (holder != null && (titleView = holder.getTitleView()) != null) {
            titleView.setText(this.items.get(position));
        }

        if (holder != null && (titleView = holder.getTitleView()) != null) {
            titleView.setOnClickListener(this.clickListener);
        }

        if (holder != null && (iconView = holder.getIconView()) != null) {
            iconView.setOnClickListener(this.clickListener);
        }

        if (holder != null && (titleView = holder.getTitleView()) != null) {
            // Tagging both views with their holder lets a listener recover the card, and its
            // adapter position, from the clicked view.
            titleView.setTag(holder);
        }

        if (holder != null && (iconView = holder.getIconView()) != null) {
            iconView.setTag(holder);
        }

    }

    public CardHolder createHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = this.inflater;
        if (inflater == null) {
            Intrinsics.throwNpe();
        }

        // With attachToRoot false, parent only supplies layout params, and RecyclerView adds the
        // view itself.
        View v = inflater.inflate(R.layout.list_holder, parent, false);
        Intrinsics.checkNotNullExpressionValue(v, "v");
        return new CardHolder(v);
    }
}
