/*
 * Renders one titled section per String item, each holding a three-column grid of cover drawables.
 * The section's adapter position picks both its icon and its cover set: positions 0, 1 and 2 map
 * to the three static arrays, while any later position gets an empty grid and leaves the icon
 * unset. Clicks on child cells go to this adapter's own item click listener, so one handler serves
 * every section.
 */
package app.adapter;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import csxm.smxc.xcgjold.R;

import java.util.Arrays;

import app.databinding.IconListBindingBase;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class CoverStyleAdapter extends BaseDBRVAdapter<String, IconListBindingBase> {
    public static final Integer[] coverSetOne;
    public static final Integer[] coverSetTwo;
    public static final Integer[] coverSetThree;

    /**
     * Refers only to the child adapter made by the most recent convert call, since each bind
     * replaces it.
     */
    public CoverChildAdapter childAdapter;

    public CoverStyleAdapter() {
        super(R.layout.item_rv_cover_style, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<IconListBindingBase> holder, String item) {
        super.convert(holder, item);
        IconListBindingBase binding = holder.getDataBinding();
        binding.tvTitle.setText(item);

        binding.rvList.setLayoutManager(new GridLayoutManager(binding.rvList.getContext(), 3));
        childAdapter = new CoverChildAdapter();
        // The listener is copied at bind time, so it must be set on this adapter before rows are
        // bound.
        childAdapter.setOnItemClickListener(getOnItemClickListener());
        binding.rvList.setAdapter(childAdapter);

        switch (holder.getAdapterPosition()) {
            case 0:
                binding.ivIcon.setImageResource(R.drawable.alv);
                childAdapter.setList(Arrays.asList(coverSetOne));
                break;
            case 1:
                binding.ivIcon.setImageResource(R.drawable.azi);
                childAdapter.setList(Arrays.asList(coverSetTwo));
                break;
            case 2:
                binding.ivIcon.setImageResource(R.drawable.alan);
                childAdapter.setList(Arrays.asList(coverSetThree));
                break;
        }
    }

    static {
        // Each set holds three covers, filling one row of the three-column grid.
        coverSetOne = new Integer[]{R.drawable.jy1, R.drawable.aahb1, R.drawable.jy3};
        coverSetTwo = new Integer[]{R.drawable.xc1, R.drawable.xc2, R.drawable.aahb2};
        coverSetThree = new Integer[]{R.drawable.ka1, R.drawable.ka2, R.drawable.ka3};
    }
}
