/*
 * Sets up a ViewPager over thirteen fragments and filters the current tab's list from a search box
 * in the options menu. onCreate must run first because it fills tabs and viewPager, which the
 * search listener reads on every query change. A query goes to the first RecyclerView found
 * depth-first in the current fragment's view. It is applied only when that list's adapter is an
 * ItemAdapter. Back asks for confirmation, and the Yes button is handled by MainExitListener.
 */
package com.dalretra.puja.bhojpuri.bhakti.song.mp3.video.geet.chhathpuja;

import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dalretra.puja.bhojpuri.bhakti.song.mp3.video.geet.chhathpuja.fragments.*;

import app.ads.AdManager;
import app.ads.MainExitListener;

/**
 * The tabs: ten video lists, the picture slider, the favourites and the recently played videos,
 * with a search box that filters the visible list by title.
 */
public class MainActivity extends AppCompatActivity {
    public ViewPager viewPager;
    public Fragment[] tabs;
    /**
     * This is the last query passed on for filtering. It starts empty, so an empty query that
     * arrives first counts as no change and filters nothing.
     */
    private String lastQuery = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Sets up the ad SDKs; the manager that makes ads is shared by every tab.
        new AdManager(this);
        AdManager adManager = new AdManager(this, 1);
        // Order matters here. fragment_one to fragment_ten take positions 0 to 9, the quiz 10,
        // favourites 11 and recentPlayed 12. getPageTitle reads R.array.tab_titles by the same
        // index, so that array needs at least thirteen entries.
        tabs = new Fragment[]{new fragment_one(adManager), new fragment_two(adManager),
                new fragment_three(adManager), new fragment_four(adManager), new fragment_five(adManager),
                new fragment_six(adManager), new fragment_seven(adManager), new fragment_eight(adManager),
                new fragment_nine(adManager), new fragment_ten(adManager), new fragment_quiz(),
                new fragment_favourite(adManager), new recentPlayed(adManager)};
        final String[] titles = getResources().getStringArray(R.array.tab_titles);
        viewPager = findViewById(R.id.pager);
        // getItem hands back the instances built above rather than new ones, so every page keeps
        // the shared adManager. BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT resumes only the visible
        // page.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                return tabs[position];
            }

            @Override
            public int getCount() {
                return tabs.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu, menu);
        SearchView searchView = (SearchView) menu.findItem(R.id.action_search).getActionView();
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit to the SearchView's default handling, since
                // filtering already runs on every text change.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String query) {
                // A tab change makes the menu again and restores the same query: that is no change.
                if (query.equals(lastQuery)) {
                    return true;
                }
                // The query is recorded before the lookup, so a repeat of it is skipped even when
                // no list was found this time.
                lastQuery = query;
                // getView() is null before the fragment's view exists. findList returns null for
                // it, because null is neither a RecyclerView nor a ViewGroup, and the filter step
                // is then skipped.
                RecyclerView list = findList(tabs[viewPager.getCurrentItem()].getView());
                if (list != null && list.getAdapter() instanceof ItemAdapter) {
                    ((ItemAdapter) list.getAdapter()).getFilter().filter(query);
                }
                return true;
            }
        });
        return true;
    }

    /**
     * Searches depth-first in child order and returns the view itself, or the first RecyclerView
     * among its descendants, or null. For example, a FrameLayout holding a TextView and then a
     * RecyclerView yields the RecyclerView at child index 1.
     */
    private static RecyclerView findList(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView list = findList(((ViewGroup) view).getChildAt(i));
                if (list != null) {
                    return list;
                }
            }
        }
        return null;
    }

    @Override
    public void onBackPressed() {
        // No has a null listener, so that button only closes the dialog.
        new AlertDialog.Builder(this)
                .setIcon(R.drawable.ic_exit)
                .setTitle("Exit")
                .setMessage("Are you sure you want to exit from app ?")
                .setPositiveButton("Yes", new MainExitListener(this))
                .setNegativeButton("No", null)
                .show();
    }
}
