package com.lansavik.module.lock.view;

import java.util.List;

/**
 * Receives what the user draws on a LockPatternView.
 */
public interface PatternListener
{
	void onPatternStart();

	void onPatternCleared();

	void onPatternCellAdded(List<PatternCell> pattern);

	void onPatternDetected(List<PatternCell> pattern);
}
