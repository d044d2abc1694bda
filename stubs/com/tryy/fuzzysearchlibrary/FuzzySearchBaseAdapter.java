/*
 * Stand-in for the FuzzySearch library's adapter base (com.tryy.fuzzysearchlibrary), written from this
 * app's callers. A RecyclerView adapter over all the items it was given; mDataList holds the ones
 * shown. getFilter().filter(text) shows the items the rule accepts for the text, or all of them for
 * empty text. Without a rule an item matches when its name contains the text, or one of its
 * spellings contains the text with the spaces taken out (case ignored).
 */
package com.tryy.fuzzysearchlibrary;

import android.support.v7.widget.RecyclerView;
import android.widget.Filter;
import android.widget.Filterable;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public abstract class FuzzySearchBaseAdapter<ITEM extends IFuzzySearchItem, VH extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<VH> implements Filterable {

    private static final IFuzzySearchRule DEFAULT_RULE = new IFuzzySearchRule() {
        @Override
        public boolean accept(CharSequence constraint, String sourceKey, List<String> fuzzyKey) {
            String typed = constraint.toString().toLowerCase(Locale.ROOT);
            if (sourceKey != null && sourceKey.toLowerCase(Locale.ROOT).contains(typed)) {
                return true;
            }
            String compact = typed.replace(" ", "");
            if (fuzzyKey != null && !compact.isEmpty()) {
                for (String key : fuzzyKey) {
                    if (key != null && key.toLowerCase(Locale.ROOT).contains(compact)) {
                        return true;
                    }
                }
            }
            return false;
        }
    };

    private final IFuzzySearchRule rule;
    private final List<ITEM> sourceList;
    protected List<ITEM> mDataList;
    private Filter filter;

    public FuzzySearchBaseAdapter(IFuzzySearchRule rule) {
        this(rule, null);
    }

    public FuzzySearchBaseAdapter(IFuzzySearchRule rule, List<ITEM> dataList) {
        this.rule = rule == null ? DEFAULT_RULE : rule;
        this.sourceList = dataList == null ? new ArrayList<ITEM>() : new ArrayList<>(dataList);
        this.mDataList = new ArrayList<>(sourceList);
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    @Override
    public Filter getFilter() {
        if (filter == null) {
            filter = new Filter() {
                @Override
                protected FilterResults performFiltering(CharSequence constraint) {
                    List<ITEM> found = new ArrayList<>();
                    for (ITEM item : sourceList) {
                        if (constraint == null || constraint.length() == 0
                                || rule.accept(constraint, item.getSourceKey(), item.getFuzzyKey())) {
                            found.add(item);
                        }
                    }
                    FilterResults results = new FilterResults();
                    results.values = found;
                    results.count = found.size();
                    return results;
                }

                @Override
                @SuppressWarnings("unchecked")
                protected void publishResults(CharSequence constraint, FilterResults results) {
                    mDataList = (List<ITEM>) results.values;
                    notifyDataSetChanged();
                }
            };
        }
        return filter;
    }
}
