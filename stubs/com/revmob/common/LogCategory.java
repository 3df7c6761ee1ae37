// Stand-in for the ad SDK's LogCategory (outside code that can't be had).
package com.revmob.common;

public enum LogCategory {
	EXCEPTIONS
}
