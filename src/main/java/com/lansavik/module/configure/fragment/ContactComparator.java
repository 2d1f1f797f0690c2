/*
 * Orders contact entries by section letter alone: '#' comes ahead of every other letter, the rest
 * follow char order, and entries with equal letters compare as 0.
 */
package com.lansavik.module.configure.fragment;

import java.util.Comparator;

class ContactComparator implements Comparator
{
	final ContactLoader loader;
	
	ContactComparator(ContactLoader loader)
	{
		this.loader = loader;
	}
	
	@Override
	public int compare(Object lhs, Object rhs)
	{
		return compareContacts((ContactEntry)lhs, (ContactEntry)rhs);
	}
	
	public int compareContacts(ContactEntry contact1, ContactEntry contact2)
	{
		int cmp = -1;

		char symbol1 = contact1.sectionLetter;
		char symbol2 = contact2.sectionLetter;

		// For example, '#' vs 'A' gives -1, 'A' vs '#' gives 1, and 'C' vs 'B' gives 1.
		if (symbol1 != symbol2)
		{
			if (symbol1 == '#')
				cmp = -1;
			else if (symbol2 == '#')
				cmp = 1;
			else
				cmp = symbol1 < symbol2 ? -1 : 1;
		}
		else
			cmp = 0;

		return cmp;
	}
}
