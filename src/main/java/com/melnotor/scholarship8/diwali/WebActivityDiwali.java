package com.melnotor.scholarship8.diwali;

import com.melnotor.scholarship8.WeBAct.WebActivity;

/**
 * Shows a Diwali practice form, as WebActivity shows a daily one.
 */
public class WebActivityDiwali extends WebActivity {
}
