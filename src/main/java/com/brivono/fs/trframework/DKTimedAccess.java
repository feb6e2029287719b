/*
 * Represents one numbered slot that limits when a key may use a device: a start and end time in
 * minutes from midnight, plus a flag for each weekday, with an enabled flag that overrides all of
 * them. The same state moves through three forms. parse reads it from a three-byte record and
 * encode writes it back. toJsonObject writes it to JSON, and fillFromJsonObject or fromJsonArray
 * read it back. Callers set it through the hour/minute setters. Times keep only 15-minute
 * precision in the byte form, so a time set with setStartTime survives a JSON round trip exactly
 * but is rounded down after encode then parse. validate holds the range and ordering rules; encode
 * checks none of them.
 */
package com.brivono.fs.trframework;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A TRDevice access specifier, limiting the times and days of the week that a key may access a device. A disabled
 * access specifier is encoded as all zeros.
 *
 * @see TRDevice
 */
public class DKTimedAccess {

	/**
	 * JSON key names for each field; fillFromJsonObject reads them through name(), so renaming a
	 * constant changes the stored key and older JSON would fall back to the default for that
	 * field.
	 */
	public enum AccessField {
		slotIndex,
		startTime,
		enabled,
		endTime,
		sundayEnabled,
		mondayEnabled,
		tuesdayEnabled,
		wednesdayEnabled,
		thursdayEnabled,
		fridayEnabled,
		saturdayEnabled
	}

	/**
	 * Position of this specifier on the device; parse leaves it untouched, so an object built with
	 * the no-argument constructor and then parsed keeps slot 0 unless fillFromJsonObject sets it.
	 */
	int slotIndex = 0;
	/**
	 * Minutes from midnight, as computed by setStartTime (hour * 60 + minute), and endTime below
	 * uses the same unit; validate accepts 0 to 1440, and parse only produces multiples of 15.
	 */
	int startTime = 0;
	int endTime = 0;
	/**
	 * When false, encode writes all three bytes as zero whatever the other fields hold, and
	 * validate and readableDaysOfWeek skip their checks.
	 */
	boolean enabled = false;
	boolean sundayEnabled = false;
	boolean mondayEnabled = false;
	boolean tuesdayEnabled = false;
	boolean wednesdayEnabled = false;
	boolean thursdayEnabled = false;
	boolean fridayEnabled = false;
	boolean saturdayEnabled = false;

	/**
	 * Creates an access specifier for the given slot index.
	 *
	 * @param slotIndex index of the access specifier on the device (required)
	 */
	public DKTimedAccess(int slotIndex) {
		this.slotIndex = slotIndex;
	}

	/**
	 * Initializer for internal use. Start and end times are stored in 15 minute units.
	 *
	 * @param buffer the buffer
	 * @param offset the byte offset
	 * @return the byte length of the parsed access specifier
	 */
	@SuppressWarnings("UnusedReturnValue")
	public int parse(byte[] buffer, int offset) {
		// Reads the bytes at offset, offset + 1 and offset + 2: start in quarter-hours, end in
		// quarter-hours, then the weekday bitmask.
		int startByte = ByteUtils.readUnsignedByte(buffer, offset);
		int endByte = ByteUtils.readUnsignedByte(buffer, offset + 1);
		int daysByte = ByteUtils.readUnsignedByte(buffer, offset + 2);

		// Each byte counts 15-minute units, so a start byte of 34 becomes 510 minutes, which
		// getStartHour and getStartMinute report as 8 and 30.
		this.startTime = startByte * 15;
		this.endTime = endByte * 15;
		// Saturday sits in the lowest bit and Sunday through Friday take the next six bits, so
		// Mon, Wed and Fri together read as 0x54; encode uses the same mapping.
		sundayEnabled = ByteUtils.hasFlags(daysByte, 0x2);
		mondayEnabled = ByteUtils.hasFlags(daysByte, 0x4);
		tuesdayEnabled = ByteUtils.hasFlags(daysByte, 0x8);
		wednesdayEnabled = ByteUtils.hasFlags(daysByte, 0x10);
		thursdayEnabled = ByteUtils.hasFlags(daysByte, 0x20);
		fridayEnabled = ByteUtils.hasFlags(daysByte, 0x40);
		saturdayEnabled = ByteUtils.hasFlags(daysByte, 0x1);
		// A slot counts as disabled only when all three bytes are zero, matching what encode
		// writes for a disabled slot; any non-zero byte, even a lone day bit, marks it enabled.
		enabled = !(startByte == 0 && endByte == 0 && daysByte == 0);
		// Always reports the fixed record size of three bytes, so callers can step offset by the
		// return value to reach the next slot.
		return 3;
	}

	/** Internal use only */
	public DKTimedAccess() {

	}

	/** Internal use only */
	public TRError validate(String propertyName) {
		// A disabled slot is never checked, so its stored times and days can hold any values
		// without producing an error.
		if (!enabled) {
			return null;
		}
		// Checks run in a fixed order and each returns at once, so only the first broken rule is
		// reported. 1440 is 24 * 60, so 24:00 is accepted as an end and encodes as 96.
		if (startTime < 0 || startTime > 1440) {
			String message = MessageFormatter.format("startTime (", startTime, slotIndex,
					") at index ", " must be between 0 and 1440");
			return TRError.invalidParam(propertyName, message);
		}
		if (endTime < 0 || endTime > 1440) {
			String message = MessageFormatter.format("endTime (", endTime, slotIndex,
					") at index ", " must be between 0 and 1440");
			return TRError.invalidParam(propertyName, message);
		}
		// Requires start strictly before end, so a window may not cross midnight and a zero-length
		// window such as 9:00 to 9:00 is rejected.
		if (startTime >= endTime) {
			String message = MessageFormatter.buildMessage("startTime (", startTime, slotIndex, ") at index ", " must be less than endTime ("
				).append(endTime).append(")").toString();
			return TRError.invalidParam(propertyName, message);
		}
		// At least one day flag must be set for an enabled slot to pass.
		if (!mondayEnabled && !tuesdayEnabled && !wednesdayEnabled && !thursdayEnabled && !fridayEnabled
				&& !saturdayEnabled && !sundayEnabled) {
			String message = "index " + slotIndex + " must have at least one access day enabled";
			return TRError.invalidParam(propertyName, message);
		}
		return null;
	}

	/** Internal use only */
	public JSONObject toJsonObject() {
		// Writes every field, including slotIndex and enabled, so fillFromJsonObject can restore
		// the full state; equals compares a smaller set.
		JSONObject obj = new JSONObject();
		JsonFieldReader.put(obj, AccessField.slotIndex, slotIndex);
		JsonFieldReader.put(obj, AccessField.enabled, enabled);
		JsonFieldReader.put(obj, AccessField.startTime, startTime);
		JsonFieldReader.put(obj, AccessField.endTime, endTime);
		JsonFieldReader.put(obj, AccessField.sundayEnabled, sundayEnabled);
		JsonFieldReader.put(obj, AccessField.mondayEnabled, mondayEnabled);
		JsonFieldReader.put(obj, AccessField.tuesdayEnabled, tuesdayEnabled);
		JsonFieldReader.put(obj, AccessField.wednesdayEnabled, wednesdayEnabled);
		JsonFieldReader.put(obj, AccessField.thursdayEnabled, thursdayEnabled);
		JsonFieldReader.put(obj, AccessField.fridayEnabled, fridayEnabled);
		JsonFieldReader.put(obj, AccessField.saturdayEnabled, saturdayEnabled);
		return obj;
	}

	/** Internal use only */
	public void fillFromJsonObject(JSONObject obj) {
		// Absent keys fall back to 0 or false, so an empty object yields a disabled slot 0 with no
		// days and zero times.
		slotIndex = JsonFieldReader.getInt(obj, AccessField.slotIndex.name(), 0);
		enabled = JsonFieldReader.getBoolean(obj, AccessField.enabled.name(), false);
		startTime = JsonFieldReader.getInt(obj, AccessField.startTime.name(), 0);
		endTime = JsonFieldReader.getInt(obj, AccessField.endTime.name(), 0);
		sundayEnabled = JsonFieldReader.getBoolean(obj, AccessField.sundayEnabled.name(), false);
		mondayEnabled = JsonFieldReader.getBoolean(obj, AccessField.mondayEnabled.name(), false);
		tuesdayEnabled = JsonFieldReader.getBoolean(obj, AccessField.tuesdayEnabled.name(), false);
		wednesdayEnabled = JsonFieldReader.getBoolean(obj, AccessField.wednesdayEnabled.name(), false);
		thursdayEnabled = JsonFieldReader.getBoolean(obj, AccessField.thursdayEnabled.name(), false);
		fridayEnabled = JsonFieldReader.getBoolean(obj, AccessField.fridayEnabled.name(), false);
		saturdayEnabled = JsonFieldReader.getBoolean(obj, AccessField.saturdayEnabled.name(), false);
	}

	/**
	 * A null array gives an empty list rather than null; each element is read into a no-argument
	 * instance, so its slot index comes only from the JSON.
	 */
	public static ArrayList<DKTimedAccess> fromJsonArray(JSONArray array) {
		ArrayList<DKTimedAccess> ret = new ArrayList<DKTimedAccess>();
		if (array != null) {
			try {
				for (int i = 0; i < array.length(); i++) {
					JSONObject obj = array.getJSONObject(i);
					DKTimedAccess value = new DKTimedAccess();
					value.fillFromJsonObject(obj);
					ret.add(value);
				}
			} catch(Exception e) {
				// Keep the entries parsed so far
			}
		}
		return ret;
	}

	/**
	 * Internal use only
	 */
	@SuppressWarnings("UnusedReturnValue")
	public int encode(byte[] buffer, int offset) {
		// Builds the weekday mask with the bit layout parse reads; starting from 0 means any bit
		// not set here stays clear.
		int flags = 0;
		flags = ByteUtils.setBits(flags, 0x2, sundayEnabled);
		flags = ByteUtils.setBits(flags, 0x4, mondayEnabled);
		flags = ByteUtils.setBits(flags, 0x8, tuesdayEnabled);
		flags = ByteUtils.setBits(flags, 0x10, wednesdayEnabled);
		flags = ByteUtils.setBits(flags, 0x20, thursdayEnabled);
		flags = ByteUtils.setBits(flags, 0x40, fridayEnabled);
		flags = ByteUtils.setBits(flags, 0x1, saturdayEnabled);

		// Integer division rounds down to the quarter hour: 8:07 is 487 minutes, 487 / 15 = 32,
		// which parse turns back into 480 minutes (8:00). The largest valid time, 1440, becomes
		// 96, inside one unsigned byte.
		int start = startTime / 15;
		int end = endTime / 15;

		// A disabled access specifier has all values set to zero
		if (!enabled) {
			start = 0;
			end = 0;
			flags = 0x0;
		}

		// Each write offsets by the running count, so start, end and flags are written in the same
		// order parse reads them.
		int bytes = ByteUtils.writeUint8(buffer, offset, start);
		bytes += ByteUtils.writeUint8(buffer, offset + bytes, end);
		bytes += ByteUtils.writeUint8(buffer, offset + bytes, flags);
		return bytes;
	}

	/**
	 * Check another DKTimedAccess for equality
	 *
	 * @param obj a DKTimedAccess object
	 * @return true if this DKTimedAccess has the same times and days as the input specifier, ignoring the slot index
	 *         and the enabled flag.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == null)
			return false;
		if (!(obj instanceof DKTimedAccess)) {
			return false;
		}
		DKTimedAccess rhs = ((DKTimedAccess) obj);
		// Two disabled slots with different leftover times compare unequal here even though encode
		// writes both as three zero bytes.
		return this.startTime == rhs.startTime
				&& this.endTime == rhs.endTime
				&& this.sundayEnabled == rhs.sundayEnabled
				&& this.mondayEnabled == rhs.mondayEnabled
				&& this.tuesdayEnabled == rhs.tuesdayEnabled
				&& this.wednesdayEnabled == rhs.wednesdayEnabled
				&& this.thursdayEnabled == rhs.thursdayEnabled
				&& this.fridayEnabled == rhs.fridayEnabled
				&& this.saturdayEnabled == rhs.saturdayEnabled;
	}

	/**
	 * Hash code consistent with equals, using the same times and days.
	 *
	 * @return hash code of this specifier
	 */
	@Override
	public int hashCode() {
		int result = startTime;
		result = 31 * result + endTime;
		result = 31 * result + (sundayEnabled ? 1 : 0);
		result = 31 * result + (mondayEnabled ? 1 : 0);
		result = 31 * result + (tuesdayEnabled ? 1 : 0);
		result = 31 * result + (wednesdayEnabled ? 1 : 0);
		result = 31 * result + (thursdayEnabled ? 1 : 0);
		result = 31 * result + (fridayEnabled ? 1 : 0);
		result = 31 * result + (saturdayEnabled ? 1 : 0);
		return result;
	}

	/**
	 * Get the hour of day that this access expires.
	 *
	 * @return The hour of day this access expires
	 */
	public int getEndHour() {
		// Whole hours by integer division: 1020 minutes gives 17, and an end of 1440 gives 24.
		return endTime / 60;
	}

	/**
	 * Get the minute within the hour that this access expires.
	 *
	 * @return The minute this access expires, from 0-59 inclusive
	 */
	public int getEndMinute() {
		return endTime % 60;
	}

	/**
	 * Index of the access specifier on its parent device.
	 *
	 * @return specifier index
	 */
	public int getSlotIndex() {
		return this.slotIndex;
	}

	/**
	 * Get the hour of day that this access begins.
	 *
	 * @return The hour of day this access begins
	 */
	public int getStartHour() {
		return this.startTime / 60;
	}

	/**
	 * Get the minute within the hour that this access begins.
	 *
	 * @return The minute this access begins, from 0-59 inclusive
	 */
	public int getStartMinute() {
		return this.startTime % 60;
	}

	public boolean isEnabled() {
		return enabled;
	}

	public boolean isFridayEnabled() {
		return fridayEnabled;
	}

	public boolean isMondayEnabled() {
		return mondayEnabled;
	}

	public boolean isSaturdayEnabled() {
		return saturdayEnabled;
	}

	public boolean isSundayEnabled() {
		return sundayEnabled;
	}

	public boolean isThursdayEnabled() {
		return thursdayEnabled;
	}

	public boolean isTuesdayEnabled() {
		return tuesdayEnabled;
	}

	public boolean isWednesdayEnabled() {
		return wednesdayEnabled;
	}

	/**
	 * Get a readable description of the weekdays this access is valid for.
	 *
	 * @return A readable, comma separated list of days with access
	 */
	public String readableDaysOfWeek() {
		// Disabled takes precedence over the day flags, so a disabled slot with days set still
		// reads "Disabled".
		if (!enabled) {
			return "Disabled";
		}
		ArrayList<String> days = new ArrayList<String>();
		// Days are listed Monday first and Sunday last, independent of their bit order in the byte
		// form.
		if (mondayEnabled) {
			days.add("Mon");
		}
		if (tuesdayEnabled) {
			days.add("Tue");
		}
		if (wednesdayEnabled) {
			days.add("Wed");
		}
		if (thursdayEnabled) {
			days.add("Thur");
		}
		if (fridayEnabled) {
			days.add("Fri");
		}
		if (saturdayEnabled) {
			days.add("Sat");
		}
		if (sundayEnabled) {
			days.add("Sun");
		}
		// Reached only when enabled is true but no day flag is set, a state validate reports as an
		// error.
		if (days.isEmpty()) {
			days.add("None");
		}
		return Strings.joinList(days, ", ");
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	/**
	 * Sets the local time that this access expires.
	 *
	 * @param hourOfDay the hour of day
	 * @param minuteOfDay the minute within the hour
	 */
	public void setEndTime(int hourOfDay, int minuteOfDay) {
		// No range check or normalization: setEndTime(25, 0) stores 1500, which validate rejects,
		// and setEndTime(8, 75) stores 555, the same as 9:15.
		this.endTime = (hourOfDay * 60) + minuteOfDay;
	}

	public void setFridayEnabled(boolean fridayEnabled) {
		this.fridayEnabled = fridayEnabled;
	}

	public void setMondayEnabled(boolean mondayEnabled) {
		this.mondayEnabled = mondayEnabled;
	}

	public void setSaturdayEnabled(boolean saturdayEnabled) {
		this.saturdayEnabled = saturdayEnabled;
	}

	/**
	 * Sets the local time that this access begins.
	 *
	 * @param hourOfDay the hour of day
	 * @param minuteOfDay the minute within the hour
	 */
	public void setStartTime(int hourOfDay, int minuteOfDay) {
		// Same arithmetic as setEndTime; for example (8, 30) stores 510.
		this.startTime = (hourOfDay * 60) + minuteOfDay;
	}

	public void setSundayEnabled(boolean sundayEnabled) {
		this.sundayEnabled = sundayEnabled;
	}

	public void setThursdayEnabled(boolean thursdayEnabled) {
		this.thursdayEnabled = thursdayEnabled;
	}

	public void setTuesdayEnabled(boolean tuesdayEnabled) {
		this.tuesdayEnabled = tuesdayEnabled;
	}

	public void setWednesdayEnabled(boolean wednesdayEnabled) {
		this.wednesdayEnabled = wednesdayEnabled;
	}

	/**
	 * Get the human readable description of the access specifier.
	 *
	 * @return A String describing the access specifier.
	 */
	@Override
	public String toString() {
		// Minutes are printed without padding, so a start of 8:05 shows as "Start 8:5". Any
		// exception while building the text falls back to Object's default string.
		try {
			if (this.isEnabled()) {
				return "Start " + this.getStartHour() + ":" + this.getStartMinute() + ", End " + this.getEndHour()
					+ ":" + this.getEndMinute() + " Days: " + this.readableDaysOfWeek();
			} else {
				return "Disabled";
			}
		} catch (Exception e) {
			return super.toString();
		}
	}
}
