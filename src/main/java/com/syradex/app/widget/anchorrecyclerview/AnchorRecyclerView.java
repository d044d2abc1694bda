/*
 * A vertical LinearLayout wrapping one RecyclerView that shows several sections back to back, each
 * a title row followed by its item rows, with one spacer row at the end. AnchorRecyclerViewBinder
 * hands the section adapters to bindData, and the inner AnchorAdapter flattens them into list
 * positions and view types. toAnchor scrolls so that a section's title reaches the top, and the
 * scroll listener reports which section holds the first visible row. The spacer is sized to the
 * view height minus the last row's height, so even the last section can be scrolled to the top.
 * The adapter is attached only once data is bound and the view has a height, whichever of bindData
 * and onSizeChanged comes last.
 */
package com.syradex.app.widget.anchorrecyclerview;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.ArrayList;

public class AnchorRecyclerView extends LinearLayout {
    public static ChangeQuickRedirect changeQuickRedirect;

	/**
	 * Target position remembered when it lay below the visible rows; it is used once the first
	 * smooth scroll has stopped.
	 */
	private int mToPosition;
	/**
	 * Set only in the third case of smoothMoveToPosition and cleared when the scroll goes idle, so
	 * the second move runs at most once per request.
	 */
	private boolean mShouldScroll;
	private AnchorAdapter mAnchorAdapter;
	private OnScrollIndexChangedListener mScrollIndexChangedListener;

	private RecyclerView mRecyclerView;
	private LinearLayoutManager mLinearLayoutManager;
	/**
	 * Section index last reported to the listener; it starts at 0, so no callback fires until the
	 * first visible row leaves section 0.
	 */
	private int mLastScrollIndex;
	/**
	 * View height from onSizeChanged, 0 until the first layout; it gates adapter attachment and
	 * gives the spacer row its height.
	 */
	private int mRecyclerViewHeight;

	public AnchorRecyclerView(Context context) {
		super(context);
		init();
	}

	public AnchorRecyclerView(Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public AnchorRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init();
	}

	/**
	 * Called from every constructor, so the RecyclerView, its layout manager and the scroll
	 * listener exist before any other method runs.
	 */
	private void init() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6590, new Class[0], void.class).isSupported) {
			return;
		}
		setOrientation(VERTICAL);

		mRecyclerView = new RecyclerView(getContext());
		mLinearLayoutManager = new LinearLayoutManager(getContext());
		mRecyclerView.setLayoutManager(mLinearLayoutManager);
		mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
				if (PatchProxy.proxy(new Object[]{recyclerView, new Integer(newState)}, this, changeQuickRedirect, false, 6597, new Class[]{RecyclerView.class, int.class}, void.class).isSupported) {
					return;
				}
				// smoothScrollToPosition only brings a far target into view, usually at the
				// bottom; once that scroll stops, a second move finds the row visible and scrolls
				// it to the top.
				if (newState == RecyclerView.SCROLL_STATE_IDLE && mShouldScroll) {
					mShouldScroll = false;
					smoothMoveToPosition(mToPosition);
				}
			}

			@Override
			public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
				if (PatchProxy.proxy(new Object[]{recyclerView, new Integer(dx), new Integer(dy)}, this, changeQuickRedirect, false, 6598, new Class[]{RecyclerView.class, int.class, int.class}, void.class).isSupported) {
					return;
				}
				super.onScrolled(recyclerView, dx, dy);
				if (mScrollIndexChangedListener != null) {
					// The first visible row is mapped to its section; the title row counts as part
					// of its section, and the spacer row maps to -1.
					int firstVisiblePosition = mLinearLayoutManager.findFirstVisibleItemPosition();
					int index = mAnchorAdapter.getIndexByPosition(firstVisiblePosition);
					if (mLastScrollIndex != index) {
						mLastScrollIndex = index;
						mScrollIndexChangedListener.onScrollIndexChanged(index);
					}
				}
			}
		});

		LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		addView(mRecyclerView, params);
	}

	@Override
	public void onSizeChanged(int w, int h, int oldw, int oldh) {
		if (PatchProxy.proxy(new Object[]{new Integer(w), new Integer(h), new Integer(oldw), new Integer(oldh)}, this, changeQuickRedirect, false, 6591, new Class[]{int.class, int.class, int.class, int.class}, void.class).isSupported) {
			return;
		}
		super.onSizeChanged(w, h, oldw, oldh);
		mRecyclerViewHeight = h;
		// Covers the case where bindData ran before the first layout: the adapter waits until a
		// height is known, so the spacer can be sized on its first bind.
		if (mAnchorAdapter != null && mRecyclerView.getAdapter() == null) {
			mRecyclerView.setAdapter(mAnchorAdapter);
		}
	}

	public void notifyDataSetChanged() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6592, new Class[0], void.class).isSupported) {
			return;
		}
		// Does nothing before the first bindData, since no adapter exists yet.
		if (mAnchorAdapter != null) {
			mAnchorAdapter.notifyDataSetChanged();
		}
	}

	public void toAnchor(int index) {
		if (PatchProxy.proxy(new Object[]{new Integer(index)}, this, changeQuickRedirect, false, 6593, new Class[]{int.class}, void.class).isSupported) {
			return;
		}
		// Needs bindData to have run first. An index at or past the number of sections is ignored.
		// With sections of 2 and 3 items, toAnchor(1) moves to position 3, the second section's
		// title.
		if (index < mAnchorAdapter.itemAdapters.size()) {
			smoothMoveToPosition(mAnchorAdapter.getPositionByIndex(index));
		}
	}

	public void setOnScrollIndexChangedListener(OnScrollIndexChangedListener listener) {
		mScrollIndexChangedListener = listener;
	}

	/**
	 * The first call wraps the given list itself in a new adapter, so later changes to that list
	 * show up after notifyDataSetChanged; later calls replace the adapter's contents and refresh
	 * it.
	 */
	void bindData(ArrayList<AnchorItemAdapter> itemAdapters) {
		if (PatchProxy.proxy(new Object[]{itemAdapters}, this, changeQuickRedirect, false, 6594, new Class[]{ArrayList.class}, void.class).isSupported) {
			return;
		}
		// 只有初始化的时候使用这段代码
		if (mAnchorAdapter == null) {
			mAnchorAdapter = new AnchorAdapter();
			mAnchorAdapter.itemAdapters = itemAdapters;
			// onSizeChanged 在bindData之后执行
			if (mRecyclerViewHeight != 0) {
				// The size is already known, so the adapter is attached now; otherwise
				// onSizeChanged attaches it.
				mRecyclerView.setAdapter(mAnchorAdapter);
			}
		} else {
			// The list held by the adapter is the binder's own list, so the incoming list is
			// copied before clearing in case both are the same object.
			ArrayList<AnchorItemAdapter> newAdapters = new ArrayList<>(itemAdapters);
			mAnchorAdapter.itemAdapters.clear();
			mAnchorAdapter.itemAdapters.addAll(newAdapters);
			// A full refresh, since the sections and all their row counts may differ from before.
			mAnchorAdapter.notifyDataSetChanged();
		}
	}

	public interface OnScrollIndexChangedListener {
		void onScrollIndexChanged(int index);
	}

	/**
	 * Holder for the trailing spacer row, a bare View whose height is set on each bind.
	 */
	class EmptyHolder extends RecyclerView.ViewHolder {
	    public static ChangeQuickRedirect changeQuickRedirect;

		EmptyHolder(@NonNull View itemView) {
			super(itemView);
		}

		void setHeight(int height) {
			if (PatchProxy.proxy(new Object[]{new Integer(height)}, this, changeQuickRedirect, false, 6606, new Class[]{int.class}, void.class).isSupported) {
				return;
			}
			RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) itemView.getLayoutParams();
			// A new bare View has no RecyclerView params yet, so full-width params with the
			// requested height are created for it.
			if (params == null) {
				params = new RecyclerView.LayoutParams(LayoutParams.MATCH_PARENT, height);
			} else {
				params.height = height;
			}
			itemView.setLayoutParams(params);
		}
	}

	/**
	 * Flattens the section adapters into one list. Section i's title gets view type i*10, its
	 * items i*10+1, and the spacer 999. Titles are only created, never bound, so
	 * getTitleViewHolder must return a holder whose view is already filled.
	 */
	class AnchorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public static ChangeQuickRedirect changeQuickRedirect;

		private ArrayList<AnchorItemAdapter> itemAdapters;
		private final int GROUP_TYPE_BASE = 0;
		private final int GROUP_TYPE_END = 999;
		private final int GROUP_TYPE_COUNT = 10;
		/**
		 * Height of the last row before the spacer, measured when that row is bound; it stays 0
		 * until then.
		 */
		private int lastHeight;

		AnchorAdapter() {
		}

		@NonNull
		@Override
		public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
			PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 6599, new Class[]{ViewGroup.class, int.class}, RecyclerView.ViewHolder.class);
			if (result.isSupported) {
				return (RecyclerView.ViewHolder) result.result;
			}
			// GROUP_TYPE_BASE is 0, so the type is unchanged. For type 21 the section is 21/10 = 2
			// and 21%10 = 1, so section 2 creates an item holder; type 20 gives section 2's title
			// holder.
			viewType += GROUP_TYPE_BASE;
			int groupTypeCount = viewType / GROUP_TYPE_COUNT;
			if (viewType == GROUP_TYPE_END) {
				EmptyHolder holder = new EmptyHolder(new View(getContext()));
				return holder;
			} else if (viewType % GROUP_TYPE_COUNT == 0) {
				return itemAdapters.get(groupTypeCount).getTitleViewHolder(parent);
			} else {
				return itemAdapters.get(groupTypeCount).onCreateItemViewHolder(parent);
			}
		}

		@Override
		public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
			if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 6600, new Class[]{RecyclerView.ViewHolder.class, int.class}, void.class).isSupported) {
				return;
			}
			// Marks each holder as not recyclable, so holders are not put back into the shared
			// pool for reuse.
			holder.setIsRecyclable(false);
			int viewType = getItemViewType(position);
			if (viewType == GROUP_TYPE_END) {
				// With a view height of 1000 and a last row of 120, the spacer becomes 880, just
				// enough for the last row to scroll to the top. A negative result leaves the
				// spacer's earlier height in place.
				int height = mRecyclerViewHeight - lastHeight;
				if (height >= 0) {
					((EmptyHolder) holder).setHeight(height);
				}
				return;
			}
			viewType += GROUP_TYPE_BASE;
			int groupTypeCount = viewType / GROUP_TYPE_COUNT;
			// Title rows fall through without a bind call; item rows are bound by their section
			// with a position counted within that section.
			if (viewType % GROUP_TYPE_COUNT != 0) {
				itemAdapters.get(groupTypeCount).onBindItemViewHolder(holder, getRealPosition(position));
			}
			// getItemCount() - 2 is the last row before the spacer, so its height is kept for
			// sizing the spacer.
			if (position == getItemCount() - 2) {
				lastHeight = measure(holder.itemView);
			}
		}

		@Override
		public int getItemViewType(int position) {
			PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 6601, new Class[]{int.class}, int.class);
			if (result.isSupported) {
				return (Integer) result.result;
			}
			// index walks the title positions. With sections of 2 and 3 items, position 0 gives 0,
			// positions 1-2 give 1, 3 gives 10, 4-6 give 11, and 7 falls past every section and
			// gives 999 for the spacer.
			int index = 0;
			for (int i = 0; i < itemAdapters.size(); i++) {
				int startViewType = i * GROUP_TYPE_COUNT + GROUP_TYPE_BASE;
				if (position == index) {
					return startViewType;
				}
				index += itemAdapters.get(i).getItemCount() + 1;
				if (position < index) {
					return startViewType + 1;
				}
			}
			return GROUP_TYPE_END;
		}

		@Override
		public int getItemCount() {
			PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6602, new Class[0], int.class);
			if (result.isSupported) {
				return (Integer) result.result;
			}
			int count = 0;
			for (AnchorItemAdapter adapter : itemAdapters) {
				count += adapter.getItemCount();
			}
			// One title row per section plus the spacer: sections of 2 and 3 items give 5 + 2 + 1
			// = 8, and an empty list gives just the spacer.
			count += itemAdapters.size() + 1;
			return count;
		}

		int getPositionByIndex(int index) {
			PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(index)}, this, changeQuickRedirect, false, 6603, new Class[]{int.class}, int.class);
			if (result.isSupported) {
				return (Integer) result.result;
			}
			// Sums each earlier section's items plus its title; with sections of 2 and 3 items,
			// index 1 gives 3. A negative index returns 0.
			int position = 0;
			for (int i = 0; i < index; i++) {
				AnchorItemAdapter adapter = itemAdapters.get(i);
				position += adapter.getItemCount() + 1;
			}
			return position;
		}

		int getIndexByPosition(int position) {
			PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 6604, new Class[]{int.class}, int.class);
			if (result.isSupported) {
				return (Integer) result.result;
			}
			// count is the first position after section i. With sections of 2 and 3 items,
			// position 5 gives 1, and the spacer at 7 gives -1.
			int count = 0;
			for (int i = 0; i < itemAdapters.size(); i++) {
				AnchorItemAdapter adapter = itemAdapters.get(i);
				count += adapter.getItemCount() + 1;
				if (position < count) {
					return i;
				}
			}

			return -1;
		}

		int getRealPosition(int position) {
			PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 6605, new Class[]{int.class}, int.class);
			if (result.isSupported) {
				return (Integer) result.result;
			}
			// forwardCount is the section's title position, so subtracting it and 1 more gives the
			// item's offset within the section: with sections of 2 and 3 items, position 4 gives 0
			// and 6 gives 2. A title position gives -1.
			int forwardCount = 0;
			int currentCount = 0;
			for (int i = 0; i < itemAdapters.size(); i++) {
				AnchorItemAdapter adapter = itemAdapters.get(i);
				currentCount += adapter.getItemCount() + 1;
				if (position < currentCount) {
					return position - forwardCount - 1;
				}
				forwardCount = currentCount;
			}
			return -1;
		}
	}

	private int measure(View view) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 6595, new Class[]{View.class}, int.class);
		if (result.isSupported) {
			return (Integer) result.result;
		}
		// An explicit positive height in the layout params is used as is; otherwise measure(0, 0)
		// passes UNSPECIFIED specs, so the view reports its natural height. Any exception during
		// measuring yields 0.
		try {
			ViewGroup.LayoutParams p = view.getLayoutParams();
			if (p != null && p.height > 0) {
				return p.height;
			}
			view.measure(0, 0);
			return view.getMeasuredHeight();
		} catch (Exception e) {
			return 0;
		}
	}

	private void smoothMoveToPosition(int position) {
		if (PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 6596, new Class[]{int.class}, void.class).isSupported) {
			return;
		}
		// 第一个可见位置
		int firstItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(0));
		// 最后一个可见位置
		int lastItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(mRecyclerView.getChildCount() - 1));

		// A target above the visible rows is scrolled to directly, and such a target ends up at
		// the top.
		if (position < firstItem) {
			// 第一种可能:跳转位置在第一个可见位置之前
			mRecyclerView.smoothScrollToPosition(position);
		} else if (position <= lastItem) {
			// 第二种可能:跳转位置在第一个可见位置之后
			int i = position - firstItem;
			if (i >= 0 && i < mRecyclerView.getChildCount()) {
				int top = mRecyclerView.getChildAt(i).getTop();
				mRecyclerView.smoothScrollBy(0, top);
			}
		} else {
			// 第三种可能:跳转位置在最后可见项之后
			mRecyclerView.smoothScrollToPosition(position);
			// The target is below the visible rows, so it is remembered and the idle callback runs
			// a second move to align it at the top.
			mToPosition = position;
			mShouldScroll = true;
		}
	}
}
