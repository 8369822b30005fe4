/*
 * Feeds a pager with fragments and their titles, kept in two parallel lists where index i of each
 * describes page i. Pages are added at the end or removed by title. Each change calls
 * notifyDataSetChanged so the pager reloads its pages. Only the current page's fragment is
 * resumed.
 */
package com.draritra.it.inventory.ui.faq

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class ViewPagerAdapter (supportFragmentManager: FragmentManager) : FragmentPagerAdapter (supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT){
    private val mFragmentList = ArrayList<Fragment>()
    private val mFragmentTitleList = ArrayList<String>()

    override fun getItem(position: Int): Fragment {
        return mFragmentList[position]
    }

    override fun getCount(): Int {
        return mFragmentList.size
    }

    /** A page is known by its title, as in removeFragment, so removing a page before it keeps its fragment. */
    override fun getItemId(position: Int): Long {
        return mFragmentTitleList[position].hashCode().toLong()
    }

    /** A removed page's fragment is dropped and the others move to their new positions. */
    override fun getItemPosition(`object`: Any): Int {
        val position = mFragmentList.indexOf(`object`)
        return if (position >= 0) position else POSITION_NONE
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return mFragmentTitleList[position]
    }

    fun addFragment(fragment: Fragment, title: String) {
        mFragmentList.add(fragment)
        mFragmentTitleList.add(title)
        notifyDataSetChanged()
    }

    fun removeFragment(title: String) {

        var fragmentIndex = -1
        // Only the first page with a matching title is found; with titles A, B and C, removing B
        // takes index 1 out of both lists and leaves C at position 1.
        for ((index, value) in mFragmentTitleList.withIndex()) {
            if (value == title) {
                fragmentIndex = index
                break
            }
        }
        if (fragmentIndex != -1) {
            mFragmentList.removeAt(fragmentIndex)
            mFragmentTitleList.removeAt(fragmentIndex)
        }
        // This notifies even when no title matched and nothing changed.
        notifyDataSetChanged()
    }
}
