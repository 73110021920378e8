/*
 * Binds EmoticonsDetails entries to the shared row_text layout, reusing ForDefaultStyleAdapter's
 * ViewHolder and its static copy so emoticon rows look and copy like styled-text rows. The list is
 * kept by reference, so changes to it show only after the owner notifies this adapter.
 */
package com.zentetra.smarttext;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zentetra.smarttext.POJO.EmoticonsDetails;

import java.util.ArrayList;

/**
 * Lists emoticons, a title and the emoticon a row, in ForDefaultStyleAdapter's rows; a tap copies the emoticon.
 */
public class ASCIIAdapter extends RecyclerView.Adapter<ForDefaultStyleAdapter.ViewHolder> {

    private ArrayList<EmoticonsDetails> list;
    private Context context;

    public ASCIIAdapter(ArrayList<EmoticonsDetails> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public ForDefaultStyleAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ForDefaultStyleAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.row_text, parent, false));
    }

    @Override
    public void onBindViewHolder(ForDefaultStyleAdapter.ViewHolder holder, int position) {
        final EmoticonsDetails details = list.get(position);
        holder.title.setText(details.getTitle());
        holder.text.setText(details.getEmoticons());
        // The listener is set again on every bind because holders are recycled; each bind captures
        // the current row's details, so a tap copies what that row now shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ForDefaultStyleAdapter.copy(context, details.getEmoticons());
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
