/*
 * Application subclass holding state for the whole process: a home-clicked flag that starts false
 * and an end-click counter that starts at zero, each with a plain getter and setter.
 */
package com.renmetia;

import android.app.Application;

public class Global extends Application
{
	private Boolean _isHomeClicked = false;
	private int _EndClickedCount;
	
	public Boolean get_IsHomeClicked() {
		return this._isHomeClicked;
	}
	
	public void set_isHomeClicked(Boolean _isHome) {
		_isHomeClicked = _isHome;
	}
	
	public int get_EndClickedCount() {
		return this._EndClickedCount;
	}
	
	public void set_EndClickedCount(int _icount) {
		_EndClickedCount = _icount;
	}
}
