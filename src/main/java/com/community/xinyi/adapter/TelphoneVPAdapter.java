/*
 * Pages a fixed list of fragments in a ViewPager through FragmentPagerAdapter, with the titles 拨号
 * for page 0 and 消息 for page 1.
 */
package com.community.xinyi.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.dodola.rocoo.Hack;

import java.util.List;

public class TelphoneVPAdapter extends FragmentPagerAdapter {
	/**
	 * getPageTitle indexes this array by position, so titles exist only for positions 0 and 1.
	 */
	private static final String[] titles = { "拨号", "消息" };
	private List<Fragment> fragments;

	static {
		if (Boolean.FALSE) {
			System.out.println(Hack.class);
		}
	}

	@Override
	public Fragment getItem(int position) {
		return fragments != null ? fragments.get(position) : null;
	}

	@Override
	public int getCount() {
		return fragments.size();
	}
	
	@Override
	public CharSequence getPageTitle(int position) {
		return titles[position];
	}

	public TelphoneVPAdapter(FragmentManager fm, List<Fragment> fragments) {
		super(fm);
		this.fragments = fragments;
	}
	
}
