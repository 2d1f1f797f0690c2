/*
 * Loads contacts that have a phone number into a sectioned list for ContactSelectorFragment.
 * onPreExecute starts the fragment's loading view. doInBackground reads the contacts provider,
 * sorts the rows by section letter, puts a header row before each letter's run and records each
 * header's index in the fragment's letterPositions. onPostExecute hands the list to
 * onContactsLoaded, which stops the loading view and passes it to updateContacts.
 */
package com.lansavik.module.configure.fragment;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract.Contacts;

import com.lansavik.general.async.BackgroundTask;
import com.lansavik.general.utils.Util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

class ContactLoader extends BackgroundTask
{
	final ContactSelectorFragment  fragment;
	
	ContactLoader(ContactSelectorFragment fragment)
	{
		this.fragment = fragment;
	}
	
	@Override
	protected void onPostExecute(Object result, Exception e)
	{
		onContactsLoaded((List)result, e);
	}

	@Override
	protected Object doInBackground()
	{
		return loadContacts();
	}

	@Override
	protected void onPreExecute()
	{
		fragment.loadingView.startLoading();
	}

	/**
	 * Returns null when the fragment has no activity and an empty list when nothing matches;
	 * otherwise it returns the sorted list with its header rows.
	 */
	protected List<ContactEntry> loadContacts()
	{
		Context context = fragment.getActivity();
		if (context != null)
		{
			String[] PROJECTION =
				new String[] { Contacts._ID, Contacts.DISPLAY_NAME, Contacts.IN_VISIBLE_GROUP, Contacts.HAS_PHONE_NUMBER,
								Contacts.PHOTO_ID, Contacts.LOOKUP_KEY, Contacts.STARRED, };
			// Only rows whose HAS_PHONE_NUMBER is nonzero are selected; the column indexes read
			// below follow PROJECTION's order, so reordering it breaks them.
			Cursor cursor = context.getContentResolver().query(Contacts.CONTENT_URI, PROJECTION,
				Contacts.HAS_PHONE_NUMBER + " <> 0", null, null);

			List<ContactEntry> contacts;
			if (cursor != null)
			{
				contacts = new ArrayList<ContactEntry>(cursor.getCount());
				try
				{
					while (cursor.moveToNext())
					{
						ContactEntry entry = new ContactEntry();
						entry.contactId = cursor.getLong(0);
						entry.name = cursor.getString(1);
						if (entry.name != null)
							entry.name = entry.name.trim();
						entry.starred = cursor.getInt(6) != 0;
						// A photo URI is built only for a positive PHOTO_ID and points to the
						// photo subdirectory under the contact's own URI.
						if (!cursor.isNull(4) && cursor.getLong(4) > 0)
							entry.photoUri = Uri.withAppendedPath(ContentUris.withAppendedId(Contacts.CONTENT_URI,
								entry.contactId), Contacts.Photo.CONTENT_DIRECTORY);
						entry.label = cursor.getString(5);
						entry.sectionLetter = Util.getFirstChar(entry.name);
						contacts.add(entry);
					}
				}
				finally
				{
					cursor.close();
				}
			}
			else
				contacts = new ArrayList<ContactEntry>();

			List<ContactEntry> contactList = null;
			// With no contacts, letterPositions keeps whatever it held before and the empty list
			// is returned as it is.
			if (contacts != null && !contacts.isEmpty())
			{
				// Collections.sort is stable, so contacts that share a letter keep the provider's
				// row order.
				Collections.sort(contacts, new ContactComparator(this));
				contactList = new ArrayList<ContactEntry>(contacts.size() + 27);
				char firstSectionKey = ' ';
				fragment.letterPositions.clear();
				// A header entry (id -1) is inserted before the first contact of every letter
				for (int off = 0, size = contacts.size(); off < size; off++)
				{
					// For example, sorted letters '#','A','A','B' put headers at 0, 2 and 5, so
					// letterPositions maps '#', 'A' and 'B' to those indexes.
					ContactEntry contactItem = contacts.get(off);
					if (firstSectionKey != contactItem.sectionLetter)
					{
						firstSectionKey = contactItem.sectionLetter;
						ContactEntry sectionItem = new ContactEntry();
						sectionItem.contactId = -1;
						sectionItem.sectionLetter = firstSectionKey;
						sectionItem.name = String.valueOf(sectionItem.sectionLetter);
						contactList.add(sectionItem);
						fragment.letterPositions.put(sectionItem.sectionLetter, contactList.size() - 1);
					}
					contactList.add(contactItem);
				}
				// The entries now live in contactList, so the source list is emptied.
				contacts.clear();
			}
			else
				contactList = contacts;

			return contactList;
		}
		return null;
	}

	/**
	 * The base handling runs first; e is not checked here, so a null or empty result still reaches
	 * updateContacts.
	 */
	protected void onContactsLoaded(List<ContactEntry> result, Exception e)
	{
		super.onPostExecute(result, e);
		fragment.loadingView.stopLoading();
		fragment.updateContacts(result);
	}
}
