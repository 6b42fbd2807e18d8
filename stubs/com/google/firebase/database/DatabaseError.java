/* Stand-in for a Firebase Realtime Database error (the client is not served here). */
package com.google.firebase.database;

public class DatabaseError {
    DatabaseError() {
    }
}
