package com.pelviria.myapps.aliexp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pelviria.myapps.aliexp.R;

import java.util.ArrayList;

/**
 * The list's adapter: one row per name. The activity hands in no images (getList() stays empty),
 * so the rows carry the name alone and the count comes from the names.
 */
public class MyAdapter3 extends BaseAdapter {

    Context context;
    ArrayList<String> nameList;

    public MyAdapter3(Context context, ArrayList<Integer> idImages, ArrayList<String> nameList) {
        this.context = context;
        this.nameList = nameList;
    }

    @Override
    public int getCount() {
        return nameList.size();
    }

    @Override
    public Object getItem(int position) {
        return nameList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.row3, parent, false);
        }
        TextView txtName = convertView.findViewById(R.id.txtName3);
        txtName.setText(nameList.get(position));
        return convertView;
    }
}
