/*
 * Empty class with no members or behaviour.
 */
package com.lansavik.module.weather;

class WeatherStub {
}
