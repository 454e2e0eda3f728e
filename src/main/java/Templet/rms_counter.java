package Templet;

/*
 * The high scores, kept by Configuration in the same record store
 */
public class rms_counter extends Configuration
{
}
