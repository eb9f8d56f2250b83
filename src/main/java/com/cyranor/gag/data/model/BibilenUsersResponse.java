/*
 * Declares no fields or methods, so Gson reading JSON into it keeps none of the data.
 */
package com.cyranor.gag.data.model;

public class BibilenUsersResponse {
}
