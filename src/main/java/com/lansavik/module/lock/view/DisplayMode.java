package com.lansavik.module.lock.view;

/**
 * How LockPatternView draws the current pattern.
 */
public enum DisplayMode
{
	Correct,
	Wrong
}
