package org.belvonix.ting37.pro.ritual.sub_page

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class ViewPagerAdapter(private val fm: Fragment) : FragmentStateAdapter(fm) {

    private val mLs = mutableListOf<Fragment>()

    private fun removeAllFragments() {
        if (mLs.isEmpty()) {
            return
        }
        // Iterate over a copy so removing from mLs does not break the loop
        for (f in mLs.toList()) {
            mLs.remove(f)
            removeFragmentInternal(f)
        }
        mLs.clear()
    }

    private fun removeFragmentInternal(f: Fragment) {
        fm.childFragmentManager.beginTransaction().run {
            remove(f)
            // commitNow removes the fragment synchronously, before the new list is added.
            commitNow()
        }
    }

    fun addAll(ls: Collection<Fragment>) {
        // Old pages are detached from the child fragment manager before being replaced.
        removeAllFragments()
        mLs.addAll(ls)
        notifyDataSetChanged()
    }

    /**
     * A new instance of the stored page's class (with its arguments) each time, as
     * FragmentStateAdapter expects: a page re-created after recycling gets a fresh fragment.
     */
    override fun createFragment(position: Int): Fragment =
        mLs[position].let { f -> f.javaClass.getDeclaredConstructor().newInstance().also { it.arguments = f.arguments } }

    override fun getItemCount(): Int = mLs.size
}
