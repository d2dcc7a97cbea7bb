package org.anddev.andengine.extension.input.touch.exception;

/** Stand-in for the AndEngine multi-touch extension's exception: multi-touch cannot be had. */
public class MultiTouchException extends Exception {

	private static final long serialVersionUID = 1L;
}
