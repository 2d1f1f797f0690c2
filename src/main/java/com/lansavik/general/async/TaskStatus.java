package com.lansavik.general.async;

/** The stages of an {@link AsyncTask2}. */
public enum TaskStatus {
	PENDING, RUNNING, FINISHED
}
