/*
 * Grouped list of recharge options: each RechargeCoinTypeList becomes a group whose header shows
 * its type name and whose children are its RechargeCoinTypeBean options, each showing a
 * description and a price line. Selection is kept in two places that setSelectItem keeps in step:
 * the beans' selected flags, which choose each row's background, and the stored group and child
 * positions, which getSelectedItem reads back. Group and child counts come straight from the list.
 */
package doll.com.cn.main.adapter;

import android.content.Context;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.bean.RechargeCoinTypeBean;
import app.bean.RechargeCoinTypeList;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.orange.doll.R;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 充值类型 adapter
 */
public final class RechargeTypeAdapter extends GroupedRecyclerViewAdapter {
    /**
     * The adapter owns this list; setData copies entries into it, so later changes to the caller's
     * list are not seen here.
     */
    private List<RechargeCoinTypeList> dataSet = new ArrayList<>(); ;
    /**
     * Together with childPosition, -1 means setSelectItem has not been called yet.
     */
    private Integer groupPosition = -1;
    private Integer childPosition = -1;
    public RechargeTypeAdapter(@NotNull Context context) {
       super(context);
    }
    public void setData(@Nullable List<RechargeCoinTypeList> list){
        dataSet.clear();
        if (null!=list) {
            dataSet.addAll(list);
        }
        notifyDataSetChanged();
    }
    @Override
    public int getGroupCount() {
        return dataSet.size();
    }

    /**清空选中子项*/
    public void cleanSelectItem(){
        // Only clears the flags; it neither resets the stored positions nor refreshes the view, so
        // callers refresh afterwards, as setSelectItem does.
        for (int i = 0,groupSize = dataSet.size(); i < groupSize; i++) {
            for (int j = 0,childSize = dataSet.get(i).getConfigList().size(); j <childSize; j++) {
                dataSet.get(i).getConfigList().get(j).setSelected(false);
            }
        }
    }
    /**清空数据列表*/
    public void clear(){
        dataSet.clear();
        notifyDataChanged();
    }
    /**获取选中子项*/
    @Nullable
    public RechargeCoinTypeBean getSelectedItem(){
        // Reads the bean at the stored positions, so the result is null until setSelectItem has
        // run or while the list is empty.
        if (groupPosition!=-1&&childPosition!=-1&&dataSet.size()>0){
            return dataSet.get(groupPosition).getConfigList().get(childPosition);
        }
       return null;
    }
    public void setSelectItem(int groupPos,int childPos){
        // Clearing first leaves exactly one bean flagged; e.g. setSelectItem(1, 2) unflags
        // everything, flags child 2 of group 1 and stores 1 and 2 for getSelectedItem.
        cleanSelectItem();
        dataSet.get(groupPos).getConfigList().get(childPos).setSelected(true);
        groupPosition = groupPos;
        childPosition = childPos;
        notifyDataChanged();
    }
    @Override
    public boolean hasHeader(int groupPosition) {
        return true;
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        return false;
    }

    @Override
    public int getHeaderLayout(int viewType) {
        return R.layout.main_item_recharge_type;
    }

    @Override
    public int getFooterLayout(int viewType) {
        // Every group reports no footer, so no footer layout is supplied.
        return -1;
    }

    @Override
    public int getChildLayout(int viewType) {
        return R.layout.main_item_recharge_type_item;
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
        holder.setText(R.id.tv_des,dataSet.get(groupPosition).getConfigTypeName());
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {}

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
        RechargeCoinTypeBean bean = dataSet.get(groupPosition).getConfigList().get(childPosition);
        holder.setText(R.id.tv_des,bean.getConfigDesc());
        // Price line, e.g. a recharge amount of 6 and 60 coins shows "￥6 = 60".
        holder.setText(R.id.tv_catch_charge,"￥" + bean.getRechargeAmt()+" = "+bean.getCoin());
        if (bean.isSelected()){
            ((ConstraintLayout) holder.get(R.id.cl_root)).setBackgroundResource(R.mipmap.main_item_recharge_item_selected);
        } else {
            ((ConstraintLayout) holder.get(R.id.cl_root)).setBackgroundResource(R.mipmap.main_item_recharge_item_normal);
        }
    }
    @Override
    public int getChildrenCount(int groupPosition) {
        return dataSet.get(groupPosition).getConfigList().size();
    }

}
