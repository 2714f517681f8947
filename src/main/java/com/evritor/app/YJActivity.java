/*
 * A concrete activity with no additions; all behavior comes from YJBaseActivity.
 */
package com.evritor.app;

public class YJActivity extends YJBaseActivity
{
}
