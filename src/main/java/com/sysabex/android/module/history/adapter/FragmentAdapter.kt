/*
 * Supplies a pager with one page per fragment, taking each page's title from mDatas at the same
 * index.
 */
package com.sysabex.android.module.history.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.sysabex.android.base.BaseFragment

class FragmentAdapter(fm: FragmentManager, var mDatas: MutableList<String>,
                           var fragments: MutableList<out BaseFragment>
) : FragmentPagerAdapter(
        fm) {


    override fun getCount(): Int {
        // Shows no pages unless both lists are the same size, so 3 titles with 2 fragments give an
        // empty pager rather than an out-of-range index.
        return if (mDatas.size == fragments.size) mDatas.size else 0
    }
    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getPageTitle(position: Int): CharSequence {
        return mDatas[position]
    }

}
