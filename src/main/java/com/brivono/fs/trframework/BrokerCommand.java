/*
 * Builds a command as a growable byte buffer whose first byte is the command id, with further
 * fields appended by the write methods. There are three constructors. One takes a BrokerOperation
 * pair, one takes NextGenProtocol message types with an explicit sequence, and one takes a raw
 * byte array. Each sets the command id, the expected ack or error id, the sequence and the
 * next-gen flag. getData returns only the bytes written so far.
 */
package com.brivono.fs.trframework;

class BrokerCommand {

	private byte[] buffer = new byte[1024];

	private int length = 0;

	int commandId;
	int ackErrorId;
	int sequence;

	public int commandType;

	boolean isNextGen = false;

	public BrokerCommand(BrokerOperation commandId) {
		this(commandId, commandId);
	}

	public BrokerCommand(BrokerOperation commandId, BrokerOperation ackErrorId) {
		this.isNextGen = false;
		this.commandId = commandId.value;

		this.commandType = commandId.value;

		this.ackErrorId = ackErrorId.value;

		// For BrokerOperation commands the sequence is simply the command id.
		this.sequence = this.commandId;

		this.writeUint8(this.commandId);

		AppLogger.logInfo(this.getClass(), "ctor", "Creating broker command, commandId: " + commandId + ", ackErrorId: " + ackErrorId);
	}

	public BrokerCommand(NextGenProtocol$TypeMsg cmdType, NextGenProtocol$TypeMsg ackErrorId, int sequence) {

		this.isNextGen = true;
		this.commandId = cmdType.getNumber();

		// Here commandType takes the ack/error id, whereas the other constructors set it to the
		// command id.
		this.ackErrorId = this.commandType = ackErrorId.getNumber();

		this.sequence = sequence;

		this.writeUint8(this.commandId);

		AppLogger.logInfo(this.getClass(), "ctor", "Creating broker command, commandId: " + this.commandId + ", ackErrorId: " + this.ackErrorId);
	}

	public BrokerCommand(byte[] rawCommand) {
		AppLogger.logInfo(this.getClass(), "ctor", "Creating raw broker command: " + Strings.toHex(rawCommand));

		// the first byte of the raw command is its command id
		this.buffer = ByteArrays.copy(rawCommand);

		// For an empty raw array the ids, sequence and length all stay 0.
		if (this.buffer != null && this.buffer.length > 0) {
			this.isNextGen = false;
			this.commandId = buffer[0] & 0xFF;
			this.sequence = buffer[0] & 0xFF;
			this.ackErrorId = buffer[0] & 0xFF;
			this.length = buffer.length;
		}

		// A raw ReadMemory command expects ReadMemoryError as its ack/error id instead of its own
		// id.
		if (this.commandId == BrokerOperation.ReadMemory.value) {
			this.ackErrorId = BrokerOperation.ReadMemoryError.value;
		}

		this.commandType = this.commandId;
	}

	public byte[] getData() {
		byte[] result;
		try {
			// Copies only the first length bytes; if the copy fails or gives null, an empty array
			// is returned.
			result = ByteArrays.copyRange(this.buffer, 0, this.length);
		} catch (Exception ex) {
			result = null;
			AppLogger.logWarningException(this.getClass(), "data", ex);
		}
		if (result == null) {
			result = new byte[0];
		}

		return result;
	}

	private void ensureCapacity(int additionalCapacity) {
		if (this.length + additionalCapacity > this.buffer.length) {
			// Grows to the larger of double the size or the exact need. For example, length 1020
			// plus 8 bytes in a 1024 buffer needs 1028, so the buffer grows to 2048.
			byte[] newBuffer = new byte[Math.max(this.buffer.length * 2, this.length + additionalCapacity)];

			ByteUtils.copyBytes(this.buffer, 0, newBuffer, 0, this.length);
			this.buffer = newBuffer;
		}
	}

	/**
	 * Values outside 0 to 255 make ByteUtils throw IllegalArgumentException. Capacity is reserved
	 * before the write, and length advances by the byte count ByteUtils returns.
	 */
	public void writeUint8(int value) {
		this.ensureCapacity(1);
		this.length += ByteUtils.writeUint8(this.buffer, this.length, value);
	}

	public void writeByte(byte value) {
		this.ensureCapacity(1);
		this.length += ByteUtils.writeByte(this.buffer, this.length, value);
	}

	/**
	 * An endianess of 0 writes the low byte first; any other value writes the high byte first.
	 */
	public void writeUint16(int value, int endianess) {
		this.ensureCapacity(2);
		this.length += ByteUtils.writeUint16(endianess, this.buffer, this.length, value);
	}

	public void writeUint32(long value, int endianess) {
		this.ensureCapacity(4);
		this.length += ByteUtils.writeUint32(endianess, this.buffer, this.length, value);
	}

	public void writeBytes(byte[] data) {
		this.ensureCapacity(data.length);
		this.length += ByteUtils.copyBytes(data, 0, this.buffer, this.length, data.length);
	}
}
