// Replacement of library support-v13 for this project: a PagerAdapter whose framework-fragment pages are removed
// when off screen, keeping only their saved state, which is also kept across the ViewPager's own state saving.
package android.support.v13.app;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public abstract class FragmentStatePagerAdapter extends PagerAdapter {
    private final FragmentManager fm;
    private FragmentTransaction transaction;
    private Fragment primary;
    private final ArrayList<Fragment.SavedState> states = new ArrayList<>();
    private final ArrayList<Fragment> fragments = new ArrayList<>();

    public FragmentStatePagerAdapter(FragmentManager fm) {
        this.fm = fm;
    }

    public abstract Fragment getItem(int position);

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        if (position < fragments.size() && fragments.get(position) != null) return fragments.get(position);
        if (transaction == null) transaction = fm.beginTransaction();
        Fragment f = getItem(position);
        if (position < states.size() && states.get(position) != null) f.setInitialSavedState(states.get(position));
        while (fragments.size() <= position) fragments.add(null);
        f.setMenuVisibility(false);
        f.setUserVisibleHint(false);
        fragments.set(position, f);
        transaction.add(container.getId(), f);
        return f;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        Fragment f = (Fragment) object;
        if (transaction == null) transaction = fm.beginTransaction();
        while (states.size() <= position) states.add(null);
        states.set(position, f.isAdded() ? fm.saveFragmentInstanceState(f) : null);
        if (position < fragments.size()) fragments.set(position, null);
        transaction.remove(f);
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        Fragment f = (Fragment) object;
        if (f == primary) return;
        if (primary != null) {
            primary.setMenuVisibility(false);
            primary.setUserVisibleHint(false);
        }
        if (f != null) {
            f.setMenuVisibility(true);
            f.setUserVisibleHint(true);
        }
        primary = f;
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        if (transaction == null) return;
        transaction.commitAllowingStateLoss();
        transaction = null;
        fm.executePendingTransactions();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return ((Fragment) object).getView() == view;
    }

    @Override
    public Parcelable saveState() {
        // This stub always returns a Bundle, even with no saved states and no added fragments; the
        // library class returns null in that case.
        Bundle state = new Bundle();
        state.putParcelableArray("states", states.toArray(new Fragment.SavedState[0]));
        for (int i = 0; i < fragments.size(); i++) {
            Fragment f = fragments.get(i);
            if (f != null && f.isAdded()) fm.putFragment(state, "f" + i, f);
        }
        return state;
    }

    @Override
    public void restoreState(Parcelable parcelable, ClassLoader loader) {
        if (parcelable == null) return;
        Bundle state = (Bundle) parcelable;
        state.setClassLoader(loader);
        states.clear();
        fragments.clear();
        Parcelable[] saved = state.getParcelableArray("states");
        if (saved != null) for (Parcelable p : saved) states.add((Fragment.SavedState) p);
        for (String key : state.keySet()) {
            if (!key.startsWith("f")) continue;
            int index = Integer.parseInt(key.substring(1));
            Fragment f = fm.getFragment(state, key);
            if (f == null) continue;
            while (fragments.size() <= index) fragments.add(null);
            f.setMenuVisibility(false);
            fragments.set(index, f);
        }
    }
}
