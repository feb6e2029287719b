package com.brivono.fs.trframework;

import android.content.ContentValues;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

/**
 * Adds a nullable upload_state column to TRDebugLogV1 rows. Both the name and the type are
 * appended last, so their positions stay paired.
 */
class UploadStateLog extends TRDebugLogV1
{
    private Integer uploadState;                // value can be null

    public UploadStateLog()
    {
        super();
    }

    // Specific overrides

    @Override
    public ContentValues toContentValues() // Adds the upload state to the stored values
    {
        ContentValues ctValues = super.toContentValues();

        ContentValuesHelper.putInteger(ctValues, "upload_state", this.getUploadState());

        return ctValues;
    }

    @Override
    public String[] getColumnTypes() // Appends the upload state column type
    {
        final String[] inputColumnDefinitions = super.getColumnTypes();

        List<String> logColumnDefs = new ArrayList<>();
        for (String inputColumnDefinition : inputColumnDefinitions)
        {
            logColumnDefs.add(inputColumnDefinition);
        }

        // This must stay at the same position as "upload_state" in getColumnNames.
        String colState = "INTEGER(4)";

        logColumnDefs.add(colState);

        String[] newColumnDefinitions = new String[logColumnDefs.size()];
        for (int index = 0; index < newColumnDefinitions.length; index++)
        {
            newColumnDefinitions[index] = logColumnDefs.get(index);
        }
        return newColumnDefinitions;
    }

    @Override
    public String[] getColumnNames()
    {
        final String[] inputColumnNames = super.getColumnNames();

        List<String> resultColumnNames = new ArrayList<>();
        for (String inputColumnName : inputColumnNames)
        {
            resultColumnNames.add(inputColumnName);
        }

        resultColumnNames.add("upload_state");

        String[] newColumnNames = new String[resultColumnNames.size()];
        for (int index = 0; index < newColumnNames.length; index++)
        {
            newColumnNames[index] = resultColumnNames.get(index);
        }
        return newColumnNames;
    }

    @Override
    public void readFromCursor(Cursor c) // Reads the upload state from the database row
    {
        super.readFromCursor(c);
        // getInt returns a primitive, so a stored null is checked for before reading it.
        int stateIndex = c.getColumnIndex("upload_state");
        setUploadState(
            c.isNull(stateIndex) ? null : c.getInt(stateIndex)
        );
    }

    // Local Accessors

    public Integer getUploadState()
    {
        return uploadState;
    }

    public void setUploadState(Integer uploadState)
    {
        this.uploadState = uploadState;
    }

    public void resetUploadState()
    {
        // 1 is pending, as DatabaseManager's pending queries and resetDebugLogUploadState have it
        setUploadState(1);
    }
}
