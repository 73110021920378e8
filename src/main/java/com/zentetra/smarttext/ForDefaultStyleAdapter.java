/*
 * Binds ForDefaultStyle title/data pairs to row_text rows and copies a row's data on tap.
 * ASCIIAdapter and BlankTextActivity also use its static copy and nested ViewHolder, so a change
 * to the row layout ids or to the copy toast affects every list. The list is stored by reference;
 * the screens that own it clear and refill it, then call notifyDataSetChanged.
 */
package com.zentetra.smarttext;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.zentetra.smarttext.POJO.ForDefaultStyle;

import java.util.ArrayList;

/**
 * Lists styled texts, a title and the text a row; a tap copies the row's text.
 */
public class ForDefaultStyleAdapter extends RecyclerView.Adapter<ForDefaultStyleAdapter.ViewHolder> {

    private ArrayList<ForDefaultStyle> list;
    private Context context;

    public ForDefaultStyleAdapter(ArrayList<ForDefaultStyle> list, Context context) {
        this.list = list;
        this.context = context;
    }

    /**
     * Puts text on the clipboard and says so; the other lists and Blank Text copy through here too.
     */
    public static void copy(Context context, String text) {
        // Any Context works, since it is used only for the service lookup and the toast. The clip
        // has the label "text", holds plain text and replaces whatever clip was there.
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
        Toast.makeText(context, "Copied to clipboard", Toast.LENGTH_SHORT).show();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.row_text, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final ForDefaultStyle style = list.get(position);
        holder.title.setText(style.getTitle());
        holder.text.setText(style.getData());
        // The listener is set again on every bind because holders are recycled. Because style is
        // final, the listener copies the data of the position bound here.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                copy(context, style.getData());
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView title, text;

        public ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.row_title);
            text = itemView.findViewById(R.id.row_text);
        }
    }
}
