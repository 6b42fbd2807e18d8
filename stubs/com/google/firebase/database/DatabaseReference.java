/*
 * Stand-in for a Firebase Realtime Database location (the client is not served here). A listener
 * gets, on the main looper, the node as the database file holds it then, or onCancelled when no
 * file is named or it can't be read. The client holds each listener until it is removed.
 */
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DatabaseReference {
    private static final List<ValueEventListener> listeners = new ArrayList<>();
    private final String[] path;

    DatabaseReference(String[] path) {
        this.path = path;
    }

    public DatabaseReference child(String name) {
        String[] childPath = Arrays.copyOf(path, path.length + 1);
        childPath[path.length] = name;
        return new DatabaseReference(childPath);
    }

    public ValueEventListener addValueEventListener(final ValueEventListener listener) {
        listeners.add(listener);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (!listeners.contains(listener)) {
                    return;
                }
                DataSnapshot snapshot;
                try {
                    snapshot = read();
                } catch (IOException | JSONException | RuntimeException e) {
                    listener.onCancelled(new DatabaseError());
                    return;
                }
                listener.onDataChange(snapshot);
            }
        });
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        listeners.remove(listener);
    }

    private DataSnapshot read() throws IOException, JSONException {
        String file = System.getProperty("firebase.database");
        if (file == null) {
            throw new IOException("no database file: set the system property firebase.database");
        }
        DataSnapshot snapshot = new DataSnapshot(
                new JSONObject(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8)));
        for (String name : path) {
            snapshot = snapshot.child(name);
        }
        return snapshot;
    }
}
