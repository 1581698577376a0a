/*
 * Backs an expandable list of large-file groups, each holding child files with a 0/1 check flag, a
 * size and a file path. Group rows behave like a select-all control: select recomputes the group's
 * checkbox and checked total from the children on every bind, and a tap goes through selectState
 * to check or clear every child. Child rows show a type icon chosen by the group's title, a
 * divider that is hidden under the last child, and a checkbox whose tap flips one flag and redraws
 * the list. That redraw rebinds the group rows, which is how select recomputes the size and fires
 * exItemClick, so the listener has to be set before binding.
 */
package com.valnerix.cleanmaster.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valnerix.cleanmaster.R;
import com.bumptech.glide.Glide;
import com.brileTra.bean.AutoCleanListBean;

import java.math.BigDecimal;
import java.util.List;

public class AutoLargeFileAdapter extends BaseExpandableListAdapter {

    public interface exItemClick {
        void onClick();
    }

    public Context context;
    public List<AutoCleanListBean.CleanBean> list;
    /**
     * Called from select each time a group's checked total is recalculated, including on every
     * group bind.
     */
    public exItemClick exItemClick;

    public void setExItemClick(AutoLargeFileAdapter.exItemClick exItemClick) {
        this.exItemClick = exItemClick;
    }

    public AutoLargeFileAdapter(Context context, List<AutoCleanListBean.CleanBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getGroupCount() {
        return list.size();
    }

    //每一个父项的子项数
    @Override
    public int getChildrenCount(int groupPosition) {
        return list.get(groupPosition).getData().size();
    }

    //父项
    @Override
    public Object getGroup(int groupPosition) {
        return list.get(groupPosition);
    }

    //子项
    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return list.get(groupPosition).getData().get(childPosition);
    }

    //父项id
    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions, so child 0 of every group shares id 0.
        return groupPosition;
    }

    //子项id
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    //父项和id是否稳定
    @Override
    public boolean hasStableIds() {
        return true;
    }

    public class ViewHolderG {
        public LinearLayout linG;
        public ImageView imgJ, imgSelect;
        public TextView textItem;
    }

    //父项view
    @Override
    public View getGroupView(final int groupPosition, boolean isExpand, View convertView, ViewGroup parent) {
        ViewHolderG holderG;
        // Inflation and view lookup happen only for a new row; recycled rows get their ViewHolderG
        // back from the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_clean_g, parent, false);
            holderG = new ViewHolderG();
            holderG.linG = convertView.findViewById(R.id.linG);
            holderG.imgJ = convertView.findViewById(R.id.imgJ);
            holderG.textItem = convertView.findViewById(R.id.textItem);
            holderG.imgSelect = convertView.findViewById(R.id.imgSelect);
            convertView.setTag(holderG);
        } else {
            holderG = (ViewHolderG) convertView.getTag();
        }

        holderG.textItem.setText(list.get(groupPosition).getItem());

        if (isExpand) {
            holderG.imgJ.setImageResource(R.drawable.a_jiantouup);
        } else {
            holderG.imgJ.setImageResource(R.drawable.a_jiantouright);
        }

        // Runs on every bind, so the group checkbox and size also follow changes made by tapping
        // single children.
        select(holderG.imgSelect, groupPosition);

        ViewHolderG finalHolderG = holderG;
        //条目选择
        holderG.imgSelect.setOnClickListener(v -> {
            // Tag "1" means every child is checked, so a tap clears them all; tag "0" means at
            // least one child is unchecked or the group is empty, so a tap checks them all.
            if (finalHolderG.imgSelect.getTag().equals("1")) {
                selectState(finalHolderG.imgSelect, groupPosition, 0);
            } else {
                selectState(finalHolderG.imgSelect, groupPosition, 1);
            }
        });

        return convertView;
    }

    /**
     * Sets every child of the group to state, then calls select so the group total, checkbox and
     * listener reflect it.
     */
    public final void selectState(ImageView imgS, int groupPosition, int state) {
        //对子项进行选择或取消选择
        for (int j = 0; j < list.get(groupPosition).getData().size(); j++) {
            list.get(groupPosition).getData().get(j).setCheck(state);
        }

        select(imgS, groupPosition);

    }

    /**
     * Builds the group total from checked children only: with sizes 8, 4 and 2 and only the last
     * two checked, the group size becomes 6 and checkedCount is 2.
     */
    public final void select(ImageView imgS, int groupPosition) {
        int checkedCount = 0;
        BigDecimal allSize = BigDecimal.ZERO;
        for (int n = 0; n < list.get(groupPosition).getData().size(); n++) {
            if (list.get(groupPosition).getData().get(n).getCheck() == 1) {
                checkedCount++;
                allSize = allSize.add(list.get(groupPosition).getData().get(n).getSize());
            }
        }
        list.get(groupPosition).setSize(allSize);
        exItemClick.onClick();

        //如果所有的子项都是选中状态 则改变父项的选择状态为选中
        if (checkedCount == list.get(groupPosition).getData().size() && checkedCount != 0) {
            // Reached only when checkedCount equals the number of children and is non-zero.
            imgS.setImageResource(R.mipmap.auto_select);
            imgS.setTag("1");
        } else {
            imgS.setImageResource(R.mipmap.auto_select_0);
            imgS.setTag("0");
        }

        // Redraws the list, which rebinds group rows and so runs select again.
        notifyDataSetChanged();
    }

    public class ViewHolderC {
        public LinearLayout linC;
        public ImageView imgSelect, imgIcon;
        public TextView textItem;
        public View viewbg;
    }

    //子项view

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup viewGroup) {
        ViewHolderC holderC;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_clean_c1, viewGroup, false);
            holderC = new ViewHolderC();
            holderC.imgSelect = convertView.findViewById(R.id.imgSelect);
            holderC.imgIcon = convertView.findViewById(R.id.imgIcon);
            holderC.linC = convertView.findViewById(R.id.linC);
            holderC.textItem = convertView.findViewById(R.id.textItem);
            holderC.viewbg = convertView.findViewById(R.id.viewbg);
            convertView.setTag(holderC);
        } else {
            holderC = (ViewHolderC) convertView.getTag();
        }

        //判断父项是那一项 给子项添加相应的图标
        if (list.get(groupPosition).getItem().equals("Audio Files")) {
            holderC.imgIcon.setImageResource(R.mipmap.auto_audio);
        }

        if (list.get(groupPosition).getItem().equals("Video Files")) {
            holderC.imgIcon.setImageResource(R.mipmap.auto_video);
        }

        if (list.get(groupPosition).getItem().equals("Other Files")) {
            Glide.with(context).load(list.get(groupPosition).getData().get(childPosition).getFilePath()).into(holderC.imgIcon);
        }

        // Only the last child of a group hides the divider. Other rows must set it back to visible
        // because rows are recycled: with 4 children, index 3 hides it and indices 0 to 2 show it.
        if (childPosition == list.get(groupPosition).getData().size() - 1) {
            holderC.viewbg.setVisibility(View.GONE);
        } else {
            holderC.viewbg.setVisibility(View.VISIBLE);
        }

        holderC.textItem.setText(list.get(groupPosition).getData().get(childPosition).getCItem());
        // Any flag value other than 1 is drawn as unchecked.
        if (list.get(groupPosition).getData().get(childPosition).getCheck() == 1) {
            holderC.imgSelect.setImageResource(R.mipmap.auto_select);
        } else {
            holderC.imgSelect.setImageResource(R.mipmap.auto_select_0);
        }

        // Rebound on each call so the captured positions refer to this row's current file.
        holderC.linC.setOnClickListener(v -> {
            int check = list.get(groupPosition).getData().get(childPosition).getCheck();
            // Flips 1 to 0 and any other value to 1; the group total updates on the following
            // rebind of the group row.
            check = check == 1 ? 0 : 1;
            list.get(groupPosition).getData().get(childPosition).setCheck(check);
            notifyDataSetChanged();
        });

        return convertView;
    }

    //子项是否可选中，如果需要设置子项的点击事件，需要返回true

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
