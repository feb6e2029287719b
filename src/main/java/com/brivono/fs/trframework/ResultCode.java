/*
 * Lists failure kinds, each carrying a fixed integer code in a private field.
 */
package com.brivono.fs.trframework;

enum ResultCode
{
	Timeout(1),
	NotConnected(2),
	OperationFailed(3),
	ConnectionFailed(4),
	Disconnected(5),
	InvalidParam(6),
	InsufficientResources(8);

	private int code;

	private ResultCode(int code)
	{
		this.code = code;
	}

}
