/*
 * A preference store tied to MoreFragment whose handleValues ignores every value it receives; the
 * owner reference is not read here.
 */
package com.lansavik.module.configure.fragment;

import com.lansavik.baseui.preference.a.BasePreferenceStore;

import java.util.Map;

class MoreFragmentCallback extends BasePreferenceStore
{
	final MoreFragment owner;
	
	MoreFragmentCallback(MoreFragment fragment)
	{
		owner = fragment;
	}
	
	@Override
	protected void handleValues(Map<String, Object> properties)
	{
	
	}
}
