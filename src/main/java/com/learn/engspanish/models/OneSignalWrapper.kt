/*
 * Defines a class with no members, so its instances carry no data or behavior.
 */
package com.learn.engspanish.models

class OneSignalWrapper
